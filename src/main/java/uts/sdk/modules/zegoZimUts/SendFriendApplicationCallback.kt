/*
 * Wraps the SDK friend-application-sent callback, resolving with the sent application info after
 * converting it through mZIMFriendApplicationInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendApplicationSentCallback
import im.zego.zim.entity.ZIMError

@Suppress("DEPRECATION_ERROR")
internal class SendFriendApplicationCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMFriendApplicationSentResult) -> Unit): ZIMFriendApplicationSentCallback {
    override fun onFriendApplicationSentCallback(info: im.zego.zim.entity.ZIMFriendApplicationInfo, errorInfo: ZIMError) {
        // resolve is called only when isSucc returns true; reject goes to isSucc.
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMFriendApplicationSentResult(mZIMFriendApplicationInfo(info)));
        }
    }
}
