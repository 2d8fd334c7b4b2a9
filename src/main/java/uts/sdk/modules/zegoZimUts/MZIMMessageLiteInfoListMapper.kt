/*
 * Maps each native lite info, in list order, through mZIMMessageLiteInfo into a new UTSArray, one
 * output entry per input entry.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

val mZIMMessageLiteInfoList: (infos: ArrayList<im.zego.zim.entity.ZIMMessageLiteInfo>) -> UTSArray<ZIMMessageLiteInfo> =
    fun(infos: ArrayList<im.zego.zim.entity.ZIMMessageLiteInfo>): UTSArray<ZIMMessageLiteInfo> {
        return UTSArray<ZIMMessageLiteInfo>().apply {
            // An empty input list gives an empty array.
            for (index in infos.indices) {
                push(
                    mZIMMessageLiteInfo(infos[index])
                )
            }
        }
    }
