/*
 * Converts each UTS lite info with oZIMMessageLiteInfo in array order into a new ArrayList, and an
 * empty array gives an empty list.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

/**
 * MessageLiteInfo array converter
 */
val oZIMMessageLiteInfoList = fun(infos: UTSArray<ZIMMessageLiteInfo>): ArrayList<im.zego.zim.entity.ZIMMessageLiteInfo> {
    val result = ArrayList<im.zego.zim.entity.ZIMMessageLiteInfo>()
    var i: Number = 0
    while (i < infos.length) {
        result.add(oZIMMessageLiteInfo.invoke(infos[i]))
        i++
    }
    return result
}
