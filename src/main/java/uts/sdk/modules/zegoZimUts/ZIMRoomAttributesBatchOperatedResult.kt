package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 房间属性批量操作结果 - 批量操作房间属性的回调结果
 */
open class ZIMRoomAttributesBatchOperatedResult (
  /** 房间 ID */
  @JsonNotNull
  var roomID: String
) : UTSObject()
