package uts.sdk.modules.zegoZimUts

/*
 * Reply-message info mapper.
 */

val mZIMMessageRepliedInfo : (repliedInfo : im.zego.zim.entity.ZIMMessageRepliedInfo) -> uts.sdk.modules.zegoZimUts.ZIMMessageRepliedInfo = fun(repliedInfo : im.zego.zim.entity.ZIMMessageRepliedInfo) : uts.sdk.modules.zegoZimUts.ZIMMessageRepliedInfo {
    /*
     * Build the reply-info wrapper.
     */

    return uts.sdk.modules.zegoZimUts.ZIMMessageRepliedInfo(
        state = repliedInfo.state.value(), // Replied-message state code.
        messageSeq = repliedInfo.messageSeq, // Message sequence number.
        messageID = repliedInfo.messageID.toString(), // Replied-message ID.
        senderUserID = repliedInfo.senderUserID, // Replied-message sender ID.
        sentTime = repliedInfo.sentTime, // Replied-message send timestamp.
        messageInfo = mZIMMessageLiteInfo(repliedInfo.messageInfo) // Replied-message lite info.
    )
}
