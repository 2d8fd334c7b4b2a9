package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/// TipsMessage change info
open class ZIMTipsMessageChangeInfo (
    /// Tips message type
    @JsonNotNull
    var type: Number,
    /// Group data flag
    var groupDataFlag: Number? = null,
    /// New group name
    var groupName: String? = null,
    /// New group avatar URL
    var groupAvatarUrl: String? = null,
    /// Group announcement
    var groupNotice: String? = null,
    /// Group mute info
    var groupMutedInfo: ZIMGroupMuteInfo? = null,
    /// Member role
    var memberRole: Number? = null,
    /// Group mute expiration time
    var muteExpiredTime: Number? = null,
    /// New group owner
    var groupNewOwner: ZIMGroupMemberSimpleInfo? = null,
    /// Whether to pin a group notice
    var isPinned: Boolean? = null,
) : UTSObject() {
}
