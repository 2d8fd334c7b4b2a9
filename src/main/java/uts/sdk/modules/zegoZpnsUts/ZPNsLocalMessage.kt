/*
 * Describes a local notification with six required strings. Besides a custom channel ID, it takes
 * separate sound files for Android and iOS.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZPNsLocalMessage (
    @field:JsonNotNull
    open var title: String, //通知的标题
    @field:JsonNotNull
    open var content: String, //通知的内容
    @field:JsonNotNull
    open var payload: String, //通知的载荷
    @field:JsonNotNull
    open var channelID: String, //通知的自定义渠道 id
    @field:JsonNotNull
    open var androidSound: String, //通知的自定义铃声文件
    @field:JsonNotNull
    open var iOSSound: String, //通知的自定义铃声文件
): UTSObject() {
}
