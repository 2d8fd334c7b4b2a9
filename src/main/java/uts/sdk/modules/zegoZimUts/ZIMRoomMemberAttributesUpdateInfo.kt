/*
 * Holds a ZIMRoomMemberAttributesInfo as its single field, marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMRoomMemberAttributesUpdateInfo constructor(@JsonNotNull var attributesInfo: ZIMRoomMemberAttributesInfo) : UTSObject() {}
