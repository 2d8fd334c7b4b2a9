/*
 * Converts an SDK list of room member attribute update records into a UTS array in the same order,
 * wrapping each record's attributesInfo after passing it through mZIMRoomMemberAttributesInfo.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import java.util.ArrayList

internal object ZIMRoomMemberAttributesUpdateInfoListMapper : (ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo>) -> UTSArray<ZIMRoomMemberAttributesUpdateInfo> {
  override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo>): UTSArray<ZIMRoomMemberAttributesUpdateInfo> {
    val result = UTSArray<ZIMRoomMemberAttributesUpdateInfo>()
    // An empty input list yields an empty array.
    for (i in infos.indices) {
      result.push(
        ZIMRoomMemberAttributesUpdateInfo(
          mZIMRoomMemberAttributesInfo(
            infos[i].attributesInfo
          )
        ),
      )
    }
    return result
  }
}

internal val mZIMRoomMemberAttributesUpdateInfoList = ZIMRoomMemberAttributesUpdateInfoListMapper
