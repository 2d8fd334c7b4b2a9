/*
 * Holds a room ID and its count as a non-null Number.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomOnlineMemberCountQueriedResult constructor(@JsonNotNull var roomID: String, @JsonNotNull var count: Number) : UTSObject() {}
