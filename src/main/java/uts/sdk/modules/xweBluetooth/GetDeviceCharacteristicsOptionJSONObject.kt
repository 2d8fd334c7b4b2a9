/*
 * Option object for listing characteristics: a required deviceId and the serviceId of the service,
 * plus an optional callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class GetDeviceCharacteristicsOptionJSONObject 
: UTSJSONObject()
{

	/** 蓝牙设备 id，参考 [device](https://uniapp.dcloud.net.cn/api/ble/ble#device)对象 */
	lateinit var deviceId: String

  /** 蓝牙服务的 uuid */
	lateinit var serviceId: String

	var callback: UTSCallback? = null   // 接口调用结束的回调函数（调用成功、失败都会执行

}
