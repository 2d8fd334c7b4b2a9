/*
 * Adapts the native blacklist query callback: on success it resolves with the converted user list
 * and passes the nextFlag paging value through unchanged.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMBlacklistQueriedCallback

class QueryBlacklistCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMBlacklistQueriedResult)->Unit) : ZIMBlacklistQueriedCallback {
	override fun onBlacklistQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMUserInfo>, nextFlag: Int, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMBlacklistQueriedResult(blacklist = mZIMUserInfoList(infos),nextFlag = nextFlag));
		}
	}
}
