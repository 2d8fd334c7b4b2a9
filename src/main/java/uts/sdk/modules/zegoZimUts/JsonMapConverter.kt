/*
 * Copies a UTS JSON object into a string map, casting every value to String, so a non-string or
 * null value throws ClassCastException or NullPointerException.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.resolveUTSKeyIterator

val oMap = fun(json: UTSJSONObject): HashMap<String, String> {
	val obj = HashMap<String, String>()
	for (key in resolveUTSKeyIterator(json)) {
		obj[key] = json[key] as String
	}
	return obj
}
