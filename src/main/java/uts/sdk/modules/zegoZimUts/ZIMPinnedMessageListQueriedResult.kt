package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 查询置顶消息列表结果
 */
open class ZIMPinnedMessageListQueriedResult (
  /** 置顶消息列表 */
  @JsonNotNull
  var messageList: UTSArray<ZIMMessage>
) : UTSObject()
