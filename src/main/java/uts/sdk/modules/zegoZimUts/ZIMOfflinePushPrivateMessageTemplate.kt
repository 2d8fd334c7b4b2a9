package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 私聊消息推送模版类
 */
open class ZIMOfflinePushPrivateMessageTemplate (
  /** 推送模版ID */
  @JsonNotNull
  var templateID: String,
  /** 推送消息的标题顺序参数 */
  @JsonNotNull
  var titleParameters: String,
  /** 推送消息的内容顺序参数 */
  @JsonNotNull
  var contentParameters: String
) : UTSObject()
