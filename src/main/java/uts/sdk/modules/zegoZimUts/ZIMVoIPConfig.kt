/*
 * VoIP settings named for iOS: a handle type, a handle value, and whether video is on, which
 * defaults to false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMVoIPConfig (
  @JsonNotNull
  open var iOSVoIPHandleType: Number,
  @JsonNotNull
  open var iOSVoIPHandleValue: String,
  @JsonNotNull
  open var iOSVoIPHasVideo: Boolean = false
) : UTSObject() {
}
