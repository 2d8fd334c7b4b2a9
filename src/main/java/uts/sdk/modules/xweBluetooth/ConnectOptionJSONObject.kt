/*
 * Option object for a connect call: a required deviceId plus optional timeout, powerLevel,
 * reconnect and callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class ConnectOptionJSONObject 
 : UTSJSONObject()
{
	/** 蓝牙设备 id */
	lateinit var deviceId: String
	/** 超时时间，单位 ms */
	var timeout: Number? = null
	
	var powerLevel: String? = null
	
	var reconnect: Boolean? = null
	
	var callback: UTSCallback? = null
}
