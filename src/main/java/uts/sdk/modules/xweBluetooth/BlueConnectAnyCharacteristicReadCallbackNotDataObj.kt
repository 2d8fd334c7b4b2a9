/*
 * Wraps a value string and a device id into a JSON object, copying each out of its Ref holder
 * once.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class BlueConnectAnyCharacteristicReadCallbackNotDataObj(
	value:Ref.ObjectRef<String>,
	deviceId:Ref.ObjectRef<String>
): UTSJSONObject() {
	var value: String = value.element;
	var deviceId: String = deviceId.element;
}
