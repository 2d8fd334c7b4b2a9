/*
 * Mirrors ZIMCallEndConfig as a UTSJSONObject; extendedData throws if read before assignment.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMCallEndConfigJSONObject : UTSJSONObject() {
    lateinit var extendedData: String
    var pushConfig: ZIMPushConfig? = null
}
