/*
 * Wraps the non-null array of friend records whose info was updated.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfFriendInfoUpdatedResult (
    @JsonNotNull
    var friendList:UTSArray<ZIMFriendInfo>
):UTSObject()
