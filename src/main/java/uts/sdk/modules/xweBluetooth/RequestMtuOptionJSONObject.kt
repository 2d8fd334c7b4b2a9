/*
 * Typed JSON options for an MTU request: deviceId and mtu are lateinit and must be set before use,
 * and the callback is optional.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

//设置 mtu
open class RequestMtuOptionJSONObject : UTSJSONObject() {
    open lateinit var deviceId: String
    open lateinit var mtu: Number
    open var callback: UTSCallback? = null
}
