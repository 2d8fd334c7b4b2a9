/*
 * Adapts the call-rejection-sent callback to resolve/reject, resolving a result holding only the
 * callID when isSucc, which receives reject, returns true.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallRejectionSentCallback

internal class CallRejectCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallRejectionSentResult) -> Unit) : ZIMCallRejectionSentCallback {

    override fun onCallRejectionSent(callID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallRejectionSentResult(callID))
        }
    }
}
