/*
 * JSON-object form of the query config; reading count or nextFlag before it is assigned throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMGroupApplicationListQueryConfigJSONObject: UTSJSONObject() {
    lateinit var count: Number
    lateinit var nextFlag: Number
}
