/*
 * Copies each SDK room member into a new UTS ZIMRoomMemberInfo and collects them in input order,
 * and mZIMRoomMemberInfoList exposes the singleton as a plain function value.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import java.util.ArrayList

internal object ZIMRoomMemberInfoListMapper : (ArrayList<im.zego.zim.entity.ZIMRoomMemberInfo>) -> UTSArray<ZIMRoomMemberInfo> {
  override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMRoomMemberInfo>): UTSArray<ZIMRoomMemberInfo> {
    val result = UTSArray<ZIMRoomMemberInfo>()
    for (i in infos.indices) {
      // Fields are read straight from the SDK object with no conversion.
      result.push(
        ZIMRoomMemberInfo(
          infos[i].userID,
          infos[i].userName,
          infos[i].userAvatarUrl,
          infos[i].userExtendedData
        ),
      )
    }
    return result
  }
}

internal val mZIMRoomMemberInfoList = ZIMRoomMemberInfoListMapper
