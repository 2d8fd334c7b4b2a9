/*
 * Converts each native receipt info, in list order, into a UTS ZIMMessageReceiptInfo and collects
 * the results in a new UTSArray; an empty input returns an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

val mZIMMessageReceiptInfoList: (infos: ArrayList<im.zego.zim.entity.ZIMMessageReceiptInfo>) -> UTSArray<ZIMMessageReceiptInfo> =
    fun(infos: ArrayList<im.zego.zim.entity.ZIMMessageReceiptInfo>): UTSArray<ZIMMessageReceiptInfo> {
        return UTSArray<ZIMMessageReceiptInfo>().apply {
            for (index in infos.indices) {
                // conversationType and status become their numeric value() and messageID becomes
                // its toString() text, while the read and unread counts, readTime and
                // isSelfOperated are copied unchanged.
                infos[index].let { info ->
                    ZIMMessageReceiptInfo(
                        conversationID = info.conversationID,
                        conversationType = info.conversationType.value(),
                        status = info.status.value(),
                        messageID = info.messageID.toString(),
                        readMemberCount = info.readMemberCount,
                        unreadMemberCount = info.unreadMemberCount,
                        isSelfOperated = info.isSelfOperated,
                        readTime = info.readTime,
                    )
                }.let { target ->
                    push(target)
                }
            }
        }
    }
