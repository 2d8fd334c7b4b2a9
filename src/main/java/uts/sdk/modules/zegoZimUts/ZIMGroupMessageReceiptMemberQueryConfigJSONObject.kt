/*
 * JSON-object counterpart of ZIMGroupMessageReceiptMemberQueryConfig; reading either lateinit
 * field before it is assigned throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMGroupMessageReceiptMemberQueryConfigJSONObject : UTSJSONObject() {
	open lateinit var count: Number;
	open lateinit var nextFlag: Number;
}
