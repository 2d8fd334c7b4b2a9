/*
 * Bridges the SDK's friend-application-accepted callback to a resolve/reject pair: isSucc checks
 * errorInfo, given reject, and only on a true result is the friend info, converted by
 * mZIMFriendInfo, resolved.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendApplicationAcceptedCallback

internal class AcceptFriendApplicationCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMFriendApplicationAcceptedResult) -> Unit) : ZIMFriendApplicationAcceptedCallback {

    override fun onFriendApplicationAccepted(info: im.zego.zim.entity.ZIMFriendInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMFriendApplicationAcceptedResult(mZIMFriendInfo(info)))
        }
    }
}
