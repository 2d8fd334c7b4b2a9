/*
 * JSON-object form of ZIMFriendApplicationSendConfig; its three lateinit fields throw
 * UninitializedPropertyAccessException if read before being set, unlike pushConfig.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMFriendApplicationSendConfigJSONObject : UTSJSONObject() {
    /**
     * 申请验证信息
     */
    open lateinit var wording: String
    /**
     * 申请人的备注信息
     */
    open lateinit var friendAlias: String
    /**
     * 申请人的自定义属性
     */
    open lateinit var friendAttributes: UTSJSONObject
    open var pushConfig: ZIMPushConfig? = null
}
