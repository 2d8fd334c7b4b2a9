/*
 * Resolves with Unit after all messages of all conversations are deleted. This happens only when
 * isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback
import im.zego.zim.entity.ZIMError

internal class ZIMDeleteAllConversationMessagesCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: Unit) -> Unit
) : ZIMConversationMessagesAllDeletedCallback {

    @Override
    override fun onConversationMessagesAllDeleted(errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(Unit)
        }
    }

}
