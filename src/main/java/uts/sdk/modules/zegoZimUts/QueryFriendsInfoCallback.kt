/*
 * Adapts the native friends-info query callback: found friends and per-user failures are both
 * converted and resolved together, so reject fires only through isSucc.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendsInfoQueriedCallback

class QueryFriendsInfoCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMFriendsInfoQueriedResult)->Unit) : ZIMFriendsInfoQueriedCallback {
	override fun onFriendsInfoQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMFriendInfo>, errorUserList: java.util.ArrayList<im.zego.zim.entity.ZIMErrorUserInfo>, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMFriendsInfoQueriedResult(friendInfos = mZIMFriendInfoList(infos),errorUserList = mZIMErrorUserInfoList(errorUserList)));
		}
	}
}
