/*
 * Adapts the call-join-sent callback to resolve/reject: when isSucc returns true, the callID,
 * createTime, joinTime and extendedData are passed through and callUserList is converted by
 * mZIMCallUserInfoList.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallJoinSentCallback
import im.zego.zim.entity.ZIMCallJoinSentInfo

internal class CallJoinCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMCallJoinSentResult) -> Unit) : ZIMCallJoinSentCallback {

    override fun onCallJoinSent(callID: String, info: ZIMCallJoinSentInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMCallJoinSentResult(callID, info.createTime, info.joinTime, info.extendedData, mZIMCallUserInfoList(info.callUserList)))
        }
    }
}
