/*
 * Holds one user's status together with the time that user's status subscription expires.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMUserStatusSubscription (
  @JsonNotNull
  open var userStatus: ZIMUserStatus,
  @JsonNotNull
  open var subscribeExpiredTime: Number
) : UTSObject() {
}
