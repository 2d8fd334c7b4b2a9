/*
 * Carries service ID, characteristic ID, a numeric value array and an optional callback for
 * replying to a subscribed characteristic.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class XWEBlueResSubCharValueOptionJSONObject : UTSJSONObject() {
    lateinit var characteristicId: String
    lateinit var serviceId: String;
    lateinit var value: UTSArray<Number>;
    // 通用信息回调
    open var callback: UTSCallback?=null
}
