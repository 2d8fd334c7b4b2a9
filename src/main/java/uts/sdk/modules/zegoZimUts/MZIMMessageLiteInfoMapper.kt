/*
 * Converts a native message lite info into the UTS ZIMMessageLiteInfo. mZIMMultipleMessageLiteInfo
 * supplies the base fields, and a type found in multipleMessageTypes returns them at once.
 * Otherwise the native object is cast to its subclass, so type 100 gains title and summary and
 * type 10 gains a converted messageInfoList.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMCombineMessageLiteInfo
import im.zego.zim.entity.ZIMMultipleMessageLiteInfo

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

import java.util.ArrayList

val mZIMMessageLiteInfo: (info: im.zego.zim.entity.ZIMMessageLiteInfo) -> ZIMMessageLiteInfo =
    fun(info: im.zego.zim.entity.ZIMMessageLiteInfo): ZIMMessageLiteInfo {
        val messageType: Number = info.type.value()
        //正常信息基础字段
        (mZIMMultipleMessageLiteInfo(info) as ZIMMessageLiteInfo).apply {
            // This return exits the whole function, not only the apply lambda, so the when below
            // runs only for types missing from the list.
            if (multipleMessageTypes.indexOf(messageType) != -1) {
                return this
            }
        }.let { ret ->
            // 列表外的类型补充额外字段
            when {
                numberEquals(messageType, 100) -> { // 组合信息
                    (info as ZIMCombineMessageLiteInfo).let { liteInfo ->
                        ret.title = liteInfo.title
                        ret.summary = liteInfo.summary
                    }
                }
                numberEquals(messageType, 10) -> { // 多条信息
                    // Nested entries go through the base mapper only, so they carry no extra
                    // fields of their own.
                    val array = UTSArray<Any>()
                    (info as ZIMMultipleMessageLiteInfo).let { liteInfo ->
                        (liteInfo.messageInfoList as ArrayList<im.zego.zim.entity.ZIMMessageLiteInfo>).forEach { message ->
                            (mZIMMultipleMessageLiteInfo(message) as ZIMMessageLiteInfo).let { info ->
                                array.push(info)
                            }
                        }
                    }
                    ret.messageInfoList = array
                }
            }
            // A type outside the list that is neither 100 nor 10 returns with only the base
            // fields.
            return ret
        }
    }
