package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * The result every job hands to the page: a CodeState code, its message, the payload in data and,
 * for scan results, the device in action.
 */
open class MegOption(
    var code: Number,
    var message: String,
    var data: UTSJSONObject? = null,
    var action: UTSJSONObject? = null
) : UTSObject() {}
