/*
 * Adapts the call-quit-sent callback to resolve/reject; once isSucc, given reject, returns true,
 * the callID is resolved alongside createTime, acceptTime and quitTime taken from
 * ZIMCallQuitSentInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallQuitSentCallback
import im.zego.zim.entity.ZIMCallQuitSentInfo

internal class CallQuitCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallQuitSentResult) -> Unit) : ZIMCallQuitSentCallback {

    override fun onCallQuitSent(callID: String, info: ZIMCallQuitSentInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallQuitSentResult(callID, info.createTime, info.acceptTime, info.quitTime))
        }
    }
}
