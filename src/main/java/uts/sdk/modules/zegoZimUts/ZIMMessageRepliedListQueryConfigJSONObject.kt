/*
 * JSON-object form of the reply list query; reading a field before it is assigned throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMMessageRepliedListQueryConfigJSONObject: UTSJSONObject() {
    lateinit var count: Number;
    lateinit var nextFlag: Number;
}
