/*
 * JSON-object counterpart of ZIMGroupMuteConfig with the same three fields; reading any lateinit
 * field before it is assigned throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZIMGroupMuteConfigJSONObject : UTSJSONObject() {
	open lateinit var duration: Number;
	open lateinit var mode: Number;
	open lateinit var roles: UTSArray<Number>;
}
