package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 *
 * 消息删除配置项
 */
open class ZIMMessageDeleteConfigJSONObject : UTSJSONObject() {
  /** isAlsoDeleteServerMessage
   * 是否同时删除服务端的消息
   */
  open var isAlsoDeleteServerMessage: Boolean = false
}
