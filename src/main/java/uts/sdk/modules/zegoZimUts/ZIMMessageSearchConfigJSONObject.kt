/*
 * UTSJSONObject form of ZIMMessageSearchConfig with the same fields, held as properties instead of
 * constructor parameters.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZIMMessageSearchConfigJSONObject : UTSJSONObject() {
    /**
     * These lateinit fields have no default, so reading one before it is assigned throws.
     */
    open lateinit var keywords: UTSArray<String>
    open lateinit var senderUserIDs: UTSArray<String>
    open lateinit var messageTypes: UTSArray<Number>
    open lateinit var subMessageTypes: UTSArray<Number>
    open lateinit var startTime: Number
    open lateinit var endTime: Number
    open lateinit var order: Number
    open lateinit var count: Number
    open var nextMessage: String? = null
}
