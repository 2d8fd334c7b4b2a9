/*
 * Converts an SDK list of full user records into a UTS array in the same order, passing each
 * element to mZIMUserFullInfo so that single and list conversions give identical results.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import java.util.ArrayList

internal object ZIMUserFullInfoListMapper : (ArrayList<im.zego.zim.entity.ZIMUserFullInfo>) -> UTSArray<ZIMUserFullInfo> {
  override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMUserFullInfo>): UTSArray<ZIMUserFullInfo> {
    val result = UTSArray<ZIMUserFullInfo>()
    for (i in infos.indices) {
      result.push(
        mZIMUserFullInfo(
          infos[i],
        ),
      )
    }
    return result
  }
}

internal val mZIMUserFullInfoList = ZIMUserFullInfoListMapper
