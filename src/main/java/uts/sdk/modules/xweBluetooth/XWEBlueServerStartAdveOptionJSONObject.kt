/*
 * A UTSJSONObject subclass carrying nullable advertising options: data objects, service UUIDs,
 * name, power and mode strings, and a callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class XWEBlueServerStartAdveOptionJSONObject: UTSJSONObject() {
    var advertisData: UTSJSONObject?= null
    var advertisServiceUUIDs: UTSArray<String>?= null
    var localName: String?= null
    var serviceData: UTSJSONObject?= null
    /**
     * Unlike every other field here, connectable starts as true rather than null.
     */
    var connectable: Boolean?= true
    var connectDeviceNum: Number?= null
    var powerLevel: String?= null
    var mode: String?= null
    var includeDeviceName: Boolean?= null
    var callback: UTSCallback?= null
}
