/*
 * Result of a users-info query, holding the users returned in full and the users that failed.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMUsersInfoQueriedResult (
  @JsonNotNull
  open var userList: UTSArray<ZIMUserFullInfo>,
  @JsonNotNull
  open var errorUserList: UTSArray<ZIMErrorUserInfo>
) : UTSObject() {
}
