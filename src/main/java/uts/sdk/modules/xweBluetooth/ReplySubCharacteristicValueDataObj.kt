/*
 * Copies the service id, characteristic id and value array from an XWEBlueResSubCharValueOption
 * into a JSON object. The array reference is shared, not duplicated.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ReplySubCharacteristicValueDataObj: UTSJSONObject {
	public var serviceId: String;
	public var characteristicId: String;
	public var value: UTSArray<Number>;
	
	constructor(option: XWEBlueResSubCharValueOption) {
		this.serviceId = option.serviceId;
		this.characteristicId = option.characteristicId;
		this.value = option.value;
	}
}
