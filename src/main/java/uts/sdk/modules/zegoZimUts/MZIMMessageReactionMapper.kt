/*
 * Copies a native reaction into the UTS ZIMMessageReaction, turning the conversation type into its
 * numeric value() and converting the user list through mZIMMessageReactionUserInfoList.
 */
package uts.sdk.modules.zegoZimUts

val mZIMMessageReaction: (info: im.zego.zim.entity.ZIMMessageReaction) -> ZIMMessageReaction =
    fun(info: im.zego.zim.entity.ZIMMessageReaction): ZIMMessageReaction {
        // messageID is passed on as its toString() text.
        return ZIMMessageReaction(
            conversationID = info.conversationID,
            conversationType = info.conversationType.value(),
            reactionType = info.reactionType,
            isSelfIncluded = info.isSelfIncluded,
            messageID = info.messageID.toString(),
            totalCount = info.totalCount,
            userList = mZIMMessageReactionUserInfoList(info.userList)
        )
    }
