package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * UTSJSONObject 类型的房间高级配置 - UTSJSONObject 类型的 ZIMRoomAdvancedConfig
 * 用于直接处理 JSON 对象形式的房间高级配置数据
 */
open class ZIMRoomAdvancedConfigJSONObject : UTSJSONObject() {
  /** 房间属性（JSON 对象形式） */
  lateinit var roomAttributes: UTSJSONObject;
  /** 房间销毁延迟时间 */
  lateinit var roomDestroyDelayTime: Number;
}
