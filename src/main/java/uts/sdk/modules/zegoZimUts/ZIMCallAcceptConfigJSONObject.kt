/*
 * UTSJSONObject form whose lateinit extendedData throws if read before being set.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMCallAcceptConfigJSONObject : UTSJSONObject() {
    lateinit var extendedData: String
}
