/*
 * Forwards the outcome of clearing the total unread count. The SDK reports only an error here, so
 * on success resolve receives Unit, and when isSucc returns false resolve is never called.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountClearedCallback
import im.zego.zim.entity.ZIMError

internal class ZIMClearConversationTotalUnreadMessageCountCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: Unit) -> Unit
) : ZIMConversationTotalUnreadMessageCountClearedCallback {

    @Override
    override fun onConversationTotalUnreadMessageCountCleared(errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(Unit)
        }
    }

}
