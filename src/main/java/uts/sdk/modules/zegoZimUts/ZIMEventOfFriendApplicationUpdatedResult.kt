/*
 * Wraps the non-null array of friend application records reported as updated.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfFriendApplicationUpdatedResult (
    @JsonNotNull
    var applicationList:UTSArray<ZIMFriendApplicationInfo>
):UTSObject()
