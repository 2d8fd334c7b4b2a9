/*
 * Converts a UTS array of numeric message type codes into an ArrayList of ZIM message type enums,
 * one per element, keeping input order.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMMessageType

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

val oZIMMessageTypeList = fun(infos: UTSArray<Number>): ArrayList<ZIMMessageType> {
    val list = ArrayList<ZIMMessageType>()
    var index: Number = 0
    while(index < infos.length) {
        list.add(ZIMMessageType.getZIMMessageType(infos.get(index).toInt()))
        index++
    }
    return list      
}
