package uts.sdk.modules.zegoZimUts

/*
 * Root-message reply-count batch mapper.
 */

val mZIMMessageRootRepliedCountInfoList : (countInfos : java.util.ArrayList<im.zego.zim.entity.ZIMMessageRootRepliedCountInfo>) -> io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMMessageRootRepliedCountInfo> = fun(countInfos : java.util.ArrayList<im.zego.zim.entity.ZIMMessageRootRepliedCountInfo>) : io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMMessageRootRepliedCountInfo> {
    /*
     * Collect the converted entries.
     */

    val resultArray = io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMMessageRootRepliedCountInfo>()

    /*
     * Convert each root-message reply-count entry.
     */

    countInfos.forEach { countInfo ->
        resultArray.push(uts.sdk.modules.zegoZimUts.ZIMMessageRootRepliedCountInfo(
            conversationID = countInfo.conversationID, // Conversation ID.
            conversationType = countInfo.conversationType.value(), // Conversation type code.
            count = countInfo.count, // Reply count.
            messageID = countInfo.messageID.toString() // Root-message ID.
        ))
    }

    /*
     * Return the batch result.
     */

    return resultArray
}
