/*
 * Result pairing a group ID with its new numeric mode value.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMGroupBeInviteModeUpdatedResult (
    @JsonNotNull
    var groupID: String,
    @JsonNotNull
    var mode: Number
): UTSObject() {}
