/*
 * Holds one ZIMMessage, a required constructor argument marked JsonNotNull for serialization.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageInsertedResult (
  @JsonNotNull
  var message : ZIMMessage
) : UTSObject()
