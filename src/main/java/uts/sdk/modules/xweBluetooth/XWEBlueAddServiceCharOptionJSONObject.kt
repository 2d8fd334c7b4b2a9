/*
 * Holds the service UUID, characteristics object and optional callback for adding a Bluetooth
 * service.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class XWEBlueAddServiceCharOptionJSONObject : UTSJSONObject() {
    lateinit var characteristics: UTSJSONObject
    lateinit var servicesUuid: String;
    // 通用信息回调
    open var callback: UTSCallback?=null
}
