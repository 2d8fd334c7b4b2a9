/*
 * Translates tips-message change details between the SDK and UTS forms, and the numeric type code
 * decides which SDK subclass is involved. The mapper always copies the type, then copies the
 * fields of the group, member or pin-status subclass. oZIMTipsMessageChangeInfo goes the other way
 * only as far as picking the subclass.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo
import im.zego.zim.entity.ZIMTipsMessagePinStatusChangeInfo
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

internal object ZIMTipsMessageChangeInfoMapper : (im.zego.zim.entity.ZIMTipsMessageChangeInfo) -> ZIMTipsMessageChangeInfo {
  override fun invoke(info: im.zego.zim.entity.ZIMTipsMessageChangeInfo): ZIMTipsMessageChangeInfo {
    val result = ZIMTipsMessageChangeInfo(info.type.value())
    // Type ranges: below 10 group changes, 10..19 group member changes, 21 pin status change
    if (info.type.value() < 10) {
      // Each branch requires the SDK object to be the subclass matching its type range, or the
      // cast throws ClassCastException. After the cast, info is smart-cast, so the reads below
      // need no further casts.
      result.groupDataFlag = (info as im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo).groupDataFlag
      result.groupName = info.groupName
      result.groupAvatarUrl = info.groupAvatarUrl
      result.groupNotice = info.groupNotice
      if (info.groupMutedInfo != null) {
        result.groupMutedInfo = mZIMGroupMuteInfo(
          info.groupMutedInfo!!,
        )
      }
    } else if (info.type.value() >= 10 && info.type.value() < 20) {
      result.memberRole = (info as im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo).memberRole
      result.muteExpiredTime = info.muteExpiredTime
      if (info.groupNewOwner != null) {
        result.groupNewOwner = mZIMGroupMemberSimpleInfo(
          info.groupNewOwner!!,
        )
      }
    } else if (info.type.value() == 21) {
      result.isPinned = (info as im.zego.zim.entity.ZIMTipsMessagePinStatusChangeInfo).isPinned
    }
    // Type 20 and codes above 21 match no branch, so they return with only type set.
    return result
  }
}

/**
 * Returns an SDK object of the subclass chosen by type, built with its no-argument constructor,
 * and no other field of info is set on it.
 */
val oZIMTipsMessageChangeInfo = fun(info: ZIMTipsMessageChangeInfo): im.zego.zim.entity.ZIMTipsMessageChangeInfo {
    val type = info.type
    
    return when {
        type < 10 -> ZIMTipsMessageGroupChangeInfo()
        type >= 10 && type < 20 -> ZIMTipsMessageGroupMemberChangeInfo()
        // type is a UTS number, so these tests use the imported compareTo and numberEquals. For
        // example, 21 gives the pin-status subclass and 20 falls to the base class.
        numberEquals(type, 21) -> ZIMTipsMessagePinStatusChangeInfo()
        else -> im.zego.zim.entity.ZIMTipsMessageChangeInfo()
    }
}

internal val mZIMTipsMessageChangeInfo = ZIMTipsMessageChangeInfoMapper
