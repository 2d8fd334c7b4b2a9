/*
 * Carries one Boolean deletion option, which defaults to false when omitted.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageDeleteConfig (
  @JsonNotNull
  var isAlsoDeleteServerMessage: Boolean = false
) : UTSObject()
