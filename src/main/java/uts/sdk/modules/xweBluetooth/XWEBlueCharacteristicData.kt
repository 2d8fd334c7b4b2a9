package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/** 客户端请求的服务、特征值、设备及数据 */
open class XWEBlueCharacteristicData(
	var serviceId: String,
	var characteristicId: String,
	var deviceId: String,
	var value: UTSArray<Number>? = null
) : UTSObject() {}
