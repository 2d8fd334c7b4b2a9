/*
 * Holds a member's user ID, name, avatar URL and extended data as non-null strings.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomMemberInfo constructor(@JsonNotNull var userID: String, @JsonNotNull var userName: String, @JsonNotNull var userAvatarUrl: String, @JsonNotNull var userExtendedData: String) : UTSObject() {}
