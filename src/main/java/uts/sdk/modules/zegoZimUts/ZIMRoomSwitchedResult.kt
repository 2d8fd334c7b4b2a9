/*
 * Wraps one non-null ZIMRoomFullInfo as its only field.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomSwitchedResult constructor(@JsonNotNull var roomInfo: ZIMRoomFullInfo) : UTSObject() {}
