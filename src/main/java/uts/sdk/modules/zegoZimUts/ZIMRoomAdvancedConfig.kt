package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 房间高级配置
 */
open class ZIMRoomAdvancedConfig (
  /** 房间属性 */
  @JsonNotNull
  var roomAttributes: UTSJSONObject,
  /** 房间销毁延迟时间 */
  @JsonNotNull
  var roomDestroyDelayTime: Number
) : UTSObject()
