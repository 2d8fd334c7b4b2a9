/*
 * JSON payload whose device id is taken once from the given Ref holder's element.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class BlueConnectOnDescriptorWriteDataObj1(
	deviceId: Ref.ObjectRef<String>
): UTSJSONObject() {
    var deviceId:String = deviceId.element
}
