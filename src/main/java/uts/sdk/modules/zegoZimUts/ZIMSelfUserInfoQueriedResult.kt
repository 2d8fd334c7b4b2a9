package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 获取本地用户信息结果。
 *
 * @param selfUserInfo Local user information
 */
open class ZIMSelfUserInfoQueriedResult constructor(@JsonNotNull var selfUserInfo: ZIMSelfUserInfo) : UTSObject() {}
