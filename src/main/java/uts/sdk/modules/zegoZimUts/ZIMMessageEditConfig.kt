package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

/**
 * 修改消息
 */
open class ZIMMessageEditConfig : UTSObject() {
}
