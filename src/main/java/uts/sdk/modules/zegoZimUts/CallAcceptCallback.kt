/*
 * Adapts the call-acceptance-sent callback to resolve/reject; if isSucc, given reject, returns
 * true, only the callID string is resolved, with no other payload.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallAcceptanceSentCallback

internal class CallAcceptCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallAcceptanceSentResult) -> Unit) : ZIMCallAcceptanceSentCallback {

    override fun onCallAcceptanceSent(callID: String, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallAcceptanceSentResult(callID))
        }
    }
}
