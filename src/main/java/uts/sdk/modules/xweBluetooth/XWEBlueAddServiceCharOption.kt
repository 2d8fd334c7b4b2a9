package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/** The page names the service UUID servicesUuid; the constructor takes it as serviceId. */
open class XWEBlueAddServiceCharOption(
	serviceId: String,
	var characteristics: UTSJSONObject? = null,
	var callback: ((option: MegOption) -> Unit)? = null
) : UTSObject() {
	var servicesUuid: String = serviceId
}
