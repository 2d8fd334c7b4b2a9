/*
 * Pairs a conversation ID with its numeric type, both required and JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageDeletedResult (
  @JsonNotNull
  var conversationID: String,
  @JsonNotNull
  var conversationType: Number
) : UTSObject()
