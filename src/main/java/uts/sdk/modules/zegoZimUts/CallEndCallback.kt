/*
 * Adapts the call-end-sent callback to resolve/reject; after isSucc returns true, the callID is
 * resolved with createTime, acceptTime and endTime read straight from ZIMCallEndedSentInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallEndSentCallback
import im.zego.zim.entity.ZIMCallEndedSentInfo

internal class CallEndCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallEndSentResult) -> Unit) : ZIMCallEndSentCallback {

    override fun onCallEndSent(callID: String, info: ZIMCallEndedSentInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallEndSentResult(callID, info.createTime, info.acceptTime, info.endTime))
        }
    }
}
