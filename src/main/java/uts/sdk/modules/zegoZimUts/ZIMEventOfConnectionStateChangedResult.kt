/*
 * Holds one connection state change: numeric state and event codes plus an extended-data JSON
 * object, all marked non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ZIMEventOfConnectionStateChangedResult (
    /**
     * ZIM SDK 当前连接状态，详见 ZIMConnectionState。
     */
    @JsonNotNull
    var state:Number,
    @JsonNotNull
    var event:Number,
    @JsonNotNull
    var extendedData:UTSJSONObject
):UTSObject()
