/*
 * JSON object that carries only the service id given at construction.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject

open class OnServiceAddedDataObj: UTSJSONObject {
	public var serviceId:String;
	constructor(serviceIdT:String) {
		this.serviceId = serviceIdT;
	}
}
