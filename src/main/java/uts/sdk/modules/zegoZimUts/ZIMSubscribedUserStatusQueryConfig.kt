package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 查询已订阅用户在线状态的配置。
 *
 * @param userIDs 用户 ID 列表。
 */
open class ZIMSubscribedUserStatusQueryConfig constructor(open var userIDs: UTSArray<String>? = null) : UTSObject() {}
