/*
 * Converts the SDK's call info list into a UTSArray of UTS ZIMCallInfo objects, one per element
 * and in order. Mode and state enums become their numeric values, and each call's user list is
 * handed to mZIMCallUserInfoList.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

internal object ZIMCallInfoListConverter : Function1<ArrayList<im.zego.zim.entity.ZIMCallInfo>, UTSArray<ZIMCallInfo>> {
    override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMCallInfo>): UTSArray<ZIMCallInfo> {
        val arr = UTSArray<ZIMCallInfo>()

        for (i in 0 until infos.size){
            val info = infos[i]
            // createTime and endTime are copied as they are, with no unit conversion.
            val item = arrayOf(
                ZIMCallInfo(
                    callID = info.callID,
                    caller = info.caller,
                    mode = info.mode.value(),
                    state = info.state.value(),
                    extendedData = info.extendedData,
                    createTime = info.createTime,
                    endTime = info.endTime,
                    callUserList = mZIMCallUserInfoList(info.callUserList)
                )
            )
            arr.push(*item)
        }
        return arr
    }
}

internal val mZIMCallInfoList = ZIMCallInfoListConverter
