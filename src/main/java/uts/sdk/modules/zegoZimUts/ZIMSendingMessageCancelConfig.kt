package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

/**
 * 取消发送消息配置，目前为预留字段
 *
 */
open class ZIMSendingMessageCancelConfig : UTSObject() {}
