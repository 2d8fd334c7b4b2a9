/*
 * A UTSJSONObject subclass carrying one isForce flag, false by default.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * JSON-object form of ZIMRoomAttributesDeleteConfig.
 */
open class ZIMRoomAttributesDeleteConfigJSONObject : UTSJSONObject() {
    var isForce: Boolean = false
}
