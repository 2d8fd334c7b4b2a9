/*
 * Converts SDK users, some possibly group members, into a UTS array of group member records
 * through mZIMUserOrGroupMember. Members keep their role and nickname, while plain users get an
 * empty nickname and role 0.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import java.util.ArrayList

internal object ZIMUserOrGroupMemberListMapper : (ArrayList<im.zego.zim.entity.ZIMUserInfo>) -> UTSArray<ZIMGroupMemberSimpleInfo> {
  override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMUserInfo>): UTSArray<ZIMGroupMemberSimpleInfo> {
    val result = UTSArray<ZIMGroupMemberSimpleInfo>()
    for (i in infos.indices) {
      result.push(
        mZIMUserOrGroupMember(
          infos[i]
        )!!,
      )
    }
    return result
  }
}

internal val mZIMUserOrGroupMemberList = ZIMUserOrGroupMemberListMapper
