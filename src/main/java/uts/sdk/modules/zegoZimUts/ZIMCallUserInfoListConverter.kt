/*
 * Maps each native call user entry to a UTS ZIMCallUserInfo, in order, to fill callUserList inside
 * ZIMCallInfoListConverter.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

internal object ZIMCallUserInfoListConverter : Function1<ArrayList<im.zego.zim.entity.ZIMCallUserInfo>, UTSArray<ZIMCallUserInfo>> {
    override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMCallUserInfo>): UTSArray<ZIMCallUserInfo> {
        val arr = UTSArray<ZIMCallUserInfo>()

        for (i in 0 until infos.size){
            val info = infos[i]
            // state is passed as the enum's numeric value, so the UTS side receives a plain
            // number.
            val item = arrayOf(
                ZIMCallUserInfo(
                    userID = info.userID,
                    state = info.state.value(),
                    extendedData = info.extendedData
                )
            )
            arr.push(*item)
        }
        return arr
    }
}

internal val mZIMCallUserInfoList = ZIMCallUserInfoListConverter
