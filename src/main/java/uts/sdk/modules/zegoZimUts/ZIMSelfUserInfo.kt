/*
 * Groups a user's rule, status and full info into one object with non-null fields.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMSelfUserInfo constructor(@JsonNotNull var userRule: ZIMUserRule, @JsonNotNull var userStatus: ZIMUserStatus, @JsonNotNull var userFullInfo: ZIMUserFullInfo) : UTSObject() {}
