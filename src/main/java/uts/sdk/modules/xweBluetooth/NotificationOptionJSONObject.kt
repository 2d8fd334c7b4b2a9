/*
 * Typed holder for notification options as a UTSJSONObject subclass. Its lateinit id fields must
 * be assigned before reading, while callback and type start null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/*
 * 会填充的属性类型
 * characteristicId: String
 * callback: UTSCallback?
 * deviceId:String
 * serviceId:String
 * type:String?
 * */
open class NotificationOptionJSONObject: UTSJSONObject(){
    open lateinit var characteristicId: String
    open var callback: UTSCallback? = null
    open lateinit var deviceId:String
    open lateinit var serviceId:String
    open var type:String? = null
}
