/*
 * Converts between SDK users and UTS group member records in both directions. The mapper starts
 * from the user fields with an empty nickname and role 0, and overwrites both only when the SDK
 * object is a group member. oZIMUserOrGroupMember always builds an SDK group member, so its output
 * sent back through the mapper takes the member branch and keeps role and nickname.
 */
package uts.sdk.modules.zegoZimUts

internal object ZIMUserOrGroupMemberMapper : (im.zego.zim.entity.ZIMUserInfo) -> ZIMGroupMemberSimpleInfo {
  override fun invoke(info: im.zego.zim.entity.ZIMUserInfo): ZIMGroupMemberSimpleInfo {
    val result = ZIMGroupMemberSimpleInfo(
      info.userID,
      info.userName,
      info.userAvatarUrl,
      "",
      0
    )
    if (info is im.zego.zim.entity.ZIMGroupMemberSimpleInfo) {
      result.memberRole = info.memberRole
      result.memberNickname = info.memberNickname
    }
    return result
  }
}

/**
 * Returns a group member simple info through its ZIMUserInfo supertype. The role is converted to Int.
 */
val oZIMUserOrGroupMember = fun(info: ZIMGroupMemberSimpleInfo): im.zego.zim.entity.ZIMUserInfo {
    val roomMember = im.zego.zim.entity.ZIMGroupMemberSimpleInfo()
    roomMember.userID = info.userID
    roomMember.userName = info.userName
    roomMember.userAvatarUrl = info.userAvatarUrl
    roomMember.memberRole = info.memberRole.toInt()
    roomMember.memberNickname = info.memberNickname
    return roomMember
}

internal val mZIMUserOrGroupMember = ZIMUserOrGroupMemberMapper
