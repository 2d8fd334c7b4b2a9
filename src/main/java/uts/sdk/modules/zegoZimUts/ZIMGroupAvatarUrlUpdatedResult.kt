/*
 * Result pairing a group ID with its updated avatar URL string.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMGroupAvatarUrlUpdatedResult (
    @JsonNotNull
    var groupID: String,
    @JsonNotNull
    var groupAvatarUrl: String
): UTSObject() {}
