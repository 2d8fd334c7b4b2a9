/*
 * Turns a list of SDK user statuses into a UTS array, converting each entry with mZIMUserStatus
 * and keeping the order.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMUserStatus
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

val mZIMUserStatusList = fun(infos: ArrayList<ZIMUserStatus>): UTSArray<uts.sdk.modules.zegoZimUts.ZIMUserStatus> {
	val array = UTSArray<uts.sdk.modules.zegoZimUts.ZIMUserStatus>()
	var i: Number = 0
	while(i < infos.size) {
		// The Number counter is cast to Int so it can index the ArrayList.
		array.push(mZIMUserStatus(infos[i as Int]));
		i++
	}
	return array;
}
