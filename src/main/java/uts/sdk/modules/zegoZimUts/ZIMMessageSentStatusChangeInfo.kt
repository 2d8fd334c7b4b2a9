package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 消息发送状态变更信息 - 消息状态变化的通知信息
 */
open class ZIMMessageSentStatusChangeInfo (
  /** 消息状态变更原因 */
  @JsonNotNull
  var reason: String,
  /** 消息的新状态 */
  @JsonNotNull
  var status: Number,
  /** 状态发生变化的消息对象 */
  @JsonNotNull
  var message: ZIMMessage
) : UTSObject()
