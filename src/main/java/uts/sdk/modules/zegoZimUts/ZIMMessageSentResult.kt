package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 消息发送结果 - 消息发送操作的返回结果类型
 */
open class ZIMMessageSentResult (
  /** 发送成功的消息对象 */
  @JsonNotNull
  var message: ZIMMessage
) : UTSObject()
