/*
 * Builds a UTS user status from the SDK one. The online status enum becomes its numeric value, the
 * platforms convert through mZIMPlatformTypeList, and the other fields, including the three
 * timestamps, copy directly.
 */
package uts.sdk.modules.zegoZimUts

internal object ZIMUserStatusMapper : (im.zego.zim.entity.ZIMUserStatus) -> ZIMUserStatus {
  override fun invoke(info: im.zego.zim.entity.ZIMUserStatus): ZIMUserStatus {
    return ZIMUserStatus(
      info.userID,
      info.customStatus,
      info.onlineStatus.value(),
      mZIMPlatformTypeList(
        info.onlinePlatforms
      ),
      info.lastUpdateTime,
      info.lastOnlineStatusUpdateTime,
      info.lastCustomStatusUpdateTime,
    )
  }
}

internal val mZIMUserStatus = ZIMUserStatusMapper
