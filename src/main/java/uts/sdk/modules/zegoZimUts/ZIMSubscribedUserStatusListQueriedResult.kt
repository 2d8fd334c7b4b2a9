package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 用户列表订阅在线状态结果。
 *
 * @param userStatusSubscriptionList 用户列表在线状态。
 */
open class ZIMSubscribedUserStatusListQueriedResult constructor(@JsonNotNull var userStatusSubscriptionList: UTSArray<ZIMUserStatusSubscription>) : UTSObject() {}
