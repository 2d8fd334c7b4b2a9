/*
 * Carries a characteristic write request as a UTSJSONObject; the four lateinit fields throw if
 * read before being set, while writeType and callback may stay null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class WriteCharacteristicOptionJSONObject : UTSJSONObject() {
    //蓝牙设备的Deviceid
    lateinit var deviceId: String

    //蓝牙设备的serviceid
    lateinit var serviceId: String

    //蓝牙设备的 characteristicId;
    lateinit var characteristicId: String

    //写入的值
    lateinit var value: UTSArray<Number>
    //写入类型
    var writeType: String? = null
    var callback: UTSCallback? = null
}
