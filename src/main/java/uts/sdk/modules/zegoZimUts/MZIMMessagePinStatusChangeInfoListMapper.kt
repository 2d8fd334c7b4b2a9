/*
 * Builds one ZIMMessagePinStatusChangeInfo per native change info, in order, storing the pin
 * status as its numeric value() and converting the message with mZIMMessage.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

val mZIMMessagePinStatusChangeInfoList: (infos: ArrayList<im.zego.zim.entity.ZIMMessagePinStatusChangeInfo>) -> UTSArray<ZIMMessagePinStatusChangeInfo> =
    fun(infos: ArrayList<im.zego.zim.entity.ZIMMessagePinStatusChangeInfo>): UTSArray<ZIMMessagePinStatusChangeInfo> {
        return UTSArray<ZIMMessagePinStatusChangeInfo>().apply {
            for (index in infos.indices) {
                // Each entry's message goes through the full mZIMMessage conversion, so
                // type-specific fields are included.
                infos[index].let { info ->
                    ZIMMessagePinStatusChangeInfo(
                        pinStatus = info.pinStatus.value(),
                        message = mZIMMessage(info.message)
                    )
                }.let { target ->
                    push(
                        target
                    )
                }
            }

        }
    }
