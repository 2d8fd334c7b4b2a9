/*
 * Result of a users-status query, separating the users whose status came back from the users
 * reported as errors.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMUsersStatusQueriedResult (
  @JsonNotNull
  open var userStatusList: UTSArray<ZIMUserStatus>,
  @JsonNotNull
  open var errorUserList: UTSArray<ZIMErrorUserInfo>
) : UTSObject() {
}
