package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 全局消息搜索结果 - 消息搜索结果类型
 */
open class ZIMMessagesGlobalSearchedResult (
  /** 消息列表 */
  @JsonNotNull
  var messageList: UTSArray<ZIMMessage>,
  
  var nextMessage: String? = null
) : UTSObject()
