/*
 * Resolves with Unit when the delete-all-conversations request finishes and isSucc accepts
 * errorInfo. Otherwise resolve is not called.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationsAllDeletedCallback
import im.zego.zim.entity.ZIMError

internal class ZIMDeleteAllConversationsCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: Unit) -> Unit
) : ZIMConversationsAllDeletedCallback {

    @Override
    override fun onConversationsAllDeleted(errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(Unit)
        }
    }

}
