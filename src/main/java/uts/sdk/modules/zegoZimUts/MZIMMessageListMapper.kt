/*
 * Maps each native ZIM message, in list order, through mZIMMessage and collects the results in a
 * new UTSArray.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

val mZIMMessageList: (infos: ArrayList<im.zego.zim.entity.ZIMMessage>) -> UTSArray<ZIMMessage> =
    fun(infos: ArrayList<im.zego.zim.entity.ZIMMessage>): UTSArray<ZIMMessage> {
        return UTSArray<ZIMMessage>().apply {
            // An empty input list yields an empty array.
            for (index in infos.indices) {
                push(
                    mZIMMessage(infos[index])
                )
            }
        }
    }
