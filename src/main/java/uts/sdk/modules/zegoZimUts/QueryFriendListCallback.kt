/*
 * Adapts the native friend list query callback, resolving with the converted friend list and
 * nextFlag once isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendListQueriedCallback

class QueryFriendListCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMFriendListQueriedResult)->Unit) : ZIMFriendListQueriedCallback {
	override fun onFriendListQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMFriendInfo>, nextFlag: Int, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMFriendListQueriedResult(friendList = mZIMFriendInfoList(infos),nextFlag = nextFlag));
		}
	}
}
