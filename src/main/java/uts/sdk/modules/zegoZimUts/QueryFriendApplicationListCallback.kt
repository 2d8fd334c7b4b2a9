/*
 * Adapts the native friend-application list query callback: on success it resolves with the
 * applications converted by mZIMFriendApplicationInfoList and the unchanged nextFlag paging value.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFriendApplicationListQueriedCallback

class QueryFriendApplicationListCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMFriendApplicationListQueriedResult)->Unit) : ZIMFriendApplicationListQueriedCallback {
	override fun onFriendApplicationListQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMFriendApplicationInfo>, nextFlag: Int, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMFriendApplicationListQueriedResult(applicationList = mZIMFriendApplicationInfoList(infos),nextFlag = nextFlag));
		}
	}
}
