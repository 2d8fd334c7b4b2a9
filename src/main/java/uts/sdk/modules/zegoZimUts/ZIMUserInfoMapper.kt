/*
 * Copies ID, name, avatar URL and extended data from an SDK user into a new UTS user, with no
 * conversion.
 */
package uts.sdk.modules.zegoZimUts

internal object ZIMUserInfoMapper : (im.zego.zim.entity.ZIMUserInfo) -> ZIMUserInfo {
  override fun invoke(info: im.zego.zim.entity.ZIMUserInfo): ZIMUserInfo {
    return ZIMUserInfo(
      info.userID,
      info.userName,
      info.userAvatarUrl,
      info.userExtendedData
    )
  }
}

internal val mZIMUserInfo = ZIMUserInfoMapper
