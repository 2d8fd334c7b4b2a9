/*
 * Adapts the SDK's callback for inserting a message into the local database. When isSucc accepts
 * the error info, it resolves with the message converted by mZIMMessage.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageInsertedCallback

class InsertMessageToLocalDBCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMMessageInsertedResult) -> Unit
) : ZIMMessageInsertedCallback {
    override fun onMessageInserted(info: im.zego.zim.entity.ZIMMessage, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMMessageInsertedResult(mZIMMessage(info)))
        }
    }
}
