package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

/**
 * Convert ZIMMessage array (UTS type) to ZIMMessage list (EXTERNAL SDK)
 */
val oZIMMessageList = fun(infos: UTSArray<ZIMMessage>): ArrayList<im.zego.zim.entity.ZIMMessage> {
    val result = ArrayList<im.zego.zim.entity.ZIMMessage>()
    var i: Number = 0
    while (i < infos.length) {
        // List conversion always passes false for voice-text conversion and keeps the input order.
        result.add(oZIMMessage.invoke(infos[i], false))
        i++
    }
    return result
}
