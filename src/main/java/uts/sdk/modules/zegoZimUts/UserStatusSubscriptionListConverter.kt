/*
 * Converts each SDK user-status subscription into the plugin type, running its nested status
 * through mZIMUserStatus and copying subscribeExpiredTime unchanged.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMUserStatusSubscription
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo

val mZIMUserStatusSubscriptionList = fun(infos: ArrayList<ZIMUserStatusSubscription>): UTSArray<uts.sdk.modules.zegoZimUts.ZIMUserStatusSubscription> {
	val array = UTSArray<uts.sdk.modules.zegoZimUts.ZIMUserStatusSubscription>()
	var i: Number = 0
	while(i < infos.size) {
		val info = infos[i as Int] as ZIMUserStatusSubscription
		array.push(uts.sdk.modules.zegoZimUts.ZIMUserStatusSubscription(mZIMUserStatus(info.userStatus),info.subscribeExpiredTime));
		// The counter is rebuilt as an Int plus one, so the cast to Int used for indexing above
		// stays valid on every pass.
		i = i.toInt() + 1
	}
	return array;
}
