/*
 * Converts a native conversation into a UTS ZIMConversation. Mentioned info is rebuilt into a
 * UTSArray first, and then scalar fields are copied. The last message is converted with
 * mZIMMessage when present, and group-only fields are added for group conversations.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMGroupConversation

import io.dcloud.uts.UTSArray

internal object ZIMConversationConverter : Function1<im.zego.zim.entity.ZIMConversation, ZIMConversation> {
    override fun invoke(info: im.zego.zim.entity.ZIMConversation): ZIMConversation {
        val list = UTSArray<ZIMMessageMentionedInfo>()
        // A null or empty mentionedInfoList leaves list empty, so the UTS object always receives
        // an array rather than null.
        if (info.mentionedInfoList != null && info.mentionedInfoList.size > 0) {
            for (i in 0 until info.mentionedInfoList.size) {
                val info1 = info.mentionedInfoList[i]
                // messageID becomes its full string form; unlike ZIMCombineMessageConverter, no
                // length check is applied.
                val item = arrayOf(
                    ZIMMessageMentionedInfo(
                        type = info1.type.value(),
                        fromUserID = info1.fromUserID,
                        messageID = info1.messageID.toString(),
                        messageSeq = info1.messageSeq
                    )
                )
                list.push(*item)
            }
        }

        val info2 = ZIMConversation(
            conversationID = info.conversationID,
            conversationName = info.conversationName,
            conversationAlias = info.conversationAlias,
            conversationAvatarUrl = info.conversationAvatarUrl,
            type = info.type.value(),
            notificationStatus = info.notificationStatus.value(),
            unreadMessageCount = info.unreadMessageCount,
            orderKey = info.orderKey,
            isPinned = info.isPinned,
            pinnedTime = info.pinnedTime,
            draft = info.draft,
            marks = UTSArray.fromNative(info.marks) as UTSArray<Number>,
            mentionedInfoList = list
        )
        // lastMessage stays unset when the native conversation has none.
        if (info.lastMessage != null) {
            info2.lastMessage = mZIMMessage(info.lastMessage)
        }

        // Only group conversations supply isDisabled and mutedExpiredTime; for other types these
        // fields are left untouched.
        if (info is ZIMGroupConversation) {
            // 群会话
            val info1 = info as ZIMGroupConversation
            info2.isDisabled = info1.isDisabled
            info2.mutedExpiredTime = info1.mutedExpiredTime
        }
        return info2
    }
}

internal val mZIMConversation = ZIMConversationConverter
