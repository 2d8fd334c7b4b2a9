/*
 * Copies a UTS string array into a new ArrayList, keeping the order.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

val oStringArray = fun(infos: UTSArray<String>): ArrayList<String> {
	val list = ArrayList<String>()
	var i: Number = 0
	while(i < infos.length) {
		list.add(infos[i])
		++i
	}
	return list
}
