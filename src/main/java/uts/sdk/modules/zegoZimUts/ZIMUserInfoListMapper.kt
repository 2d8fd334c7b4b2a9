/*
 * Maps each SDK user in order to a UTS user through mZIMUserInfo and returns a new UTS array, and
 * an empty input gives an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import java.util.ArrayList

internal object ZIMUserInfoListMapper : (ArrayList<im.zego.zim.entity.ZIMUserInfo>) -> UTSArray<ZIMUserInfo> {
  override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMUserInfo>): UTSArray<ZIMUserInfo> {
    val result = UTSArray<ZIMUserInfo>()
    for (i in infos.indices) {
      result.push(
        mZIMUserInfo(
          infos[i],
        ),
      )
    }
    return result
  }
}

internal val mZIMUserInfoList = ZIMUserInfoListMapper
