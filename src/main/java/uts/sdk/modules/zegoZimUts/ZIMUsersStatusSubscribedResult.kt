/*
 * Result of subscribing to user statuses, carrying only the list of users that failed.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMUsersStatusSubscribedResult (
  @JsonNotNull
  open var errorUserList: UTSArray<ZIMErrorUserInfo>
) : UTSObject() {
}
