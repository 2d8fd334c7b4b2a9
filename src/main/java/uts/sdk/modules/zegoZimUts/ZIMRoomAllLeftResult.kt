package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 全部房间离开结果
 */
open class ZIMRoomAllLeftResult (
  /** 房间ID列表 */
  @JsonNotNull
  var roomIDs: UTSArray<String>
) : UTSObject()
