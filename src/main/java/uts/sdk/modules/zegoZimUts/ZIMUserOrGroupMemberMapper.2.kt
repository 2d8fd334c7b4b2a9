package uts.sdk.modules.zegoZimUts

/**
 * Returns a group member simple info through its ZIMUserInfo supertype. The role is cast to Int.
 */
val oZIMUserOrGroupMember = fun(info: ZIMGroupMemberSimpleInfo): im.zego.zim.entity.ZIMUserInfo {
    val roomMember = im.zego.zim.entity.ZIMGroupMemberSimpleInfo()
    roomMember.userID = info.userID
    roomMember.userName = info.userName
    roomMember.userAvatarUrl = info.userAvatarUrl
    roomMember.memberRole = info.memberRole as Int
    roomMember.memberNickname = info.memberNickname
    return roomMember
}
