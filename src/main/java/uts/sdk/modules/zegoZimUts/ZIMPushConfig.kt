package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** 消息离线推送配置 */
open class ZIMPushConfig (
  /** 离线推送标题 */
  @JsonNotNull
  var title: String,
  /** 离线推送内容 */
  @JsonNotNull
  var content: String,
  /** 离线推送自定义信息 */
  
  var payload: String? = null,
  /** 离线推送资源 ID */
  
  var resourcesID: String? = null,
  /** 在原来基础上要增加的未读数 */
  
  var badgeIncrement: Number? = null,
  /** 消息是否设置 App 应用角标 */
  
  var enableBadge: Boolean? = null,
  /** VoIP 配置 */
  
  var voIPConfig: ZIMVoIPConfig? = null,
  /** 私聊消息推送模版类 */
  
  var privateMessageTemplate: ZIMOfflinePushPrivateMessageTemplate? = null,
) : UTSObject()
