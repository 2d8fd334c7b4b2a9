/*
 * Builds a ZIM SDK room config from optional settings; null input returns it unmodified, absent
 * attributes pass an empty object to oMap, absent delay becomes 0.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

val oZIMRoomAdvancedConfig = fun(config: ZIMRoomAdvancedConfig?): im.zego.zim.entity.ZIMRoomAdvancedConfig {
    val roomConfig = im.zego.zim.entity.ZIMRoomAdvancedConfig()
    if(config != null) {
        roomConfig.roomAttributes = oMap(config.roomAttributes ?: UTSJSONObject())
        roomConfig.roomDestroyDelayTime = (config.roomDestroyDelayTime ?: 0).toInt()
    }
    return roomConfig
}
