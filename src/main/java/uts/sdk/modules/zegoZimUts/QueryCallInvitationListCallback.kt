/*
 * Adapts the native call-invitation list query callback; on success it resolves with the converted
 * call list and nextFlag, which this callback receives and forwards as a Long.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback

class QueryCallInvitationListCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMCallInvitationListQueriedResult)->Unit) : ZIMCallInvitationListQueriedCallback {
	override fun onCallInvitationListQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMCallInfo>, nextFlag: Long, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMCallInvitationListQueriedResult(callList = mZIMCallInfoList(infos),nextFlag = nextFlag));
		}
	}
}
