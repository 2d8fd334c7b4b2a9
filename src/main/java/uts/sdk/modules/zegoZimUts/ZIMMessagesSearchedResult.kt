package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 消息搜索结果 - 消息搜索操作的返回结果类型
 */
open class ZIMMessagesSearchedResult (
  /** 会话 ID，标识此搜索结果所属的会话 */
  @JsonNotNull
  var conversationID: String,
  /** 会话类型 */
  @JsonNotNull
  var conversationType: Number,
  /** 搜索到的消息列表 */
  @JsonNotNull
  var messageList: UTSArray<ZIMMessage>,
  
  var nextMessage: String? = null
) : UTSObject()
