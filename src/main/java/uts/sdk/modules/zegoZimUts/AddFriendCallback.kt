/*
 * Turns the SDK's friend-added callback into a resolve/reject outcome, resolving the friend info
 * converted by mZIMFriendInfo only when isSucc returns true.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendAddedCallback

internal class AddFriendCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMFriendAddedResult) -> Unit) : ZIMFriendAddedCallback {

    override fun onFriendAddedCallback(info: im.zego.zim.entity.ZIMFriendInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMFriendAddedResult(mZIMFriendInfo(info)))
        }
    }
}
