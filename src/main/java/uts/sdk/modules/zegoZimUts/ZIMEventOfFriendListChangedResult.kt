/*
 * Pairs a numeric action code with the friend records affected by a friend-list change.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfFriendListChangedResult (
    @JsonNotNull
    var action:Number,
    @JsonNotNull
    var friendList:UTSArray<ZIMFriendInfo>
):UTSObject()
