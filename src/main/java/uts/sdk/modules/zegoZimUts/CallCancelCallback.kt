/*
 * Adapts the call-cancel-sent callback to resolve/reject, resolving the callID with the SDK's
 * ArrayList of strings converted by UTSArray.fromNative and then cast to UTSArray<String>.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallCancelSentCallback
import io.dcloud.uts.UTSArray

internal class CallCancelCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallCancelSentResult) -> Unit) : ZIMCallCancelSentCallback {

    override fun onCallCancelSent(callID: String, infos: ArrayList<String>, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallCancelSentResult(callID, UTSArray.fromNative(infos) as UTSArray<String>))
        }
    }
}
