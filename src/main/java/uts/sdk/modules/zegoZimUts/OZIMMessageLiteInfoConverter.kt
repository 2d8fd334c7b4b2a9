/*
 * Turns a UTS ZIMMessageLiteInfo into the SDK lite-info object. oZIMMultipleMessageLiteInfo
 * produces a first result, which is returned as is when the type appears in multipleMessageTypes.
 * Otherwise types 31, 100 and 10 replace it with a revoke, combine or multiple lite info, and any
 * other type keeps that first result.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMCombineMessageLiteInfo
import im.zego.zim.entity.ZIMMultipleMessageLiteInfo
import im.zego.zim.entity.ZIMRevokeMessageLiteInfo
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

/**
 * MessageLiteInfo converter - UTS -> SDK
 */
val oZIMMessageLiteInfo = fun(info: ZIMMessageLiteInfo): im.zego.zim.entity.ZIMMessageLiteInfo {
    val messageType = info.type!!
    var sdkResult: im.zego.zim.entity.ZIMMessageLiteInfo = oZIMMultipleMessageLiteInfo.invoke(info)
    if (multipleMessageTypes.indexOf(messageType) != -1) {
        return sdkResult
    }

    if (numberEquals(messageType, 31)) {
        // The revoke lite info takes no values from info.
        sdkResult = ZIMRevokeMessageLiteInfo()
    } else if (numberEquals(messageType, 100)) {
        sdkResult = ZIMCombineMessageLiteInfo()
        (sdkResult as ZIMCombineMessageLiteInfo).title = info.title ?: ""
        (sdkResult as ZIMCombineMessageLiteInfo).summary = info.summary ?: ""
    } else if (numberEquals(messageType, 10)) {
        sdkResult = ZIMMultipleMessageLiteInfo()
        // Each child goes through oZIMMultipleMessageLiteInfo, not back through
        // oZIMMessageLiteInfo. A null messageInfoList leaves the SDK list unset.
        if (info.messageInfoList != null) {
            val liteInfoList: ArrayList<im.zego.zim.entity.ZIMMessageLiteInfo> = ArrayList()
            var i: Number = 0
            while (i < info.messageInfoList!!.length) {
                liteInfoList.add(oZIMMultipleMessageLiteInfo.invoke(info.messageInfoList!![i] as ZIMMessageLiteInfo))
                i++
            }
            (sdkResult as ZIMMultipleMessageLiteInfo).messageInfoList = liteInfoList
        }
    }
    return sdkResult
}
