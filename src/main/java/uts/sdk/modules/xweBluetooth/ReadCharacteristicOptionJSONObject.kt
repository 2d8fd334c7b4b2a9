/*
 * Typed JSON options for reading a characteristic: the device, service and characteristic ids are
 * lateinit and must be assigned before use, and the callback is optional.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

//读指令
open class ReadCharacteristicOptionJSONObject : UTSJSONObject() {
    open lateinit var deviceId: String
    open lateinit var serviceId: String
    open lateinit var characteristicId: String
    open var callback: UTSCallback? = null
}
