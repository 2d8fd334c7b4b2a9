/*
 * Adapts the sending-message-cancelled callback to resolve/reject; the SDK reports no payload, so
 * a true isSucc resolves with Unit.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMSendingMessageCancelledCallback

internal class CancelSendingMessageCallback(private val reject: (Any) -> Unit, private val resolve: (result: Unit) -> Unit) : ZIMSendingMessageCancelledCallback {

    override fun onSendingMessageCancelled(errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(Unit)
        }
    }
}
