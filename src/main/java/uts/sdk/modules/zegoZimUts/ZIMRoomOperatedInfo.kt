/*
 * Holds only a user ID, as a non-null string.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomOperatedInfo constructor(@JsonNotNull var userID: String) : UTSObject() {}
