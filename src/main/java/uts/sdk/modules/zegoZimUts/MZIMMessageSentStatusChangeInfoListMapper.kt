package uts.sdk.modules.zegoZimUts

/*
 * Send-status-change batch mapper.
 */

val mZIMMessageSentStatusChangeInfoList : (sentStatusChangeInfos : java.util.ArrayList<im.zego.zim.entity.ZIMMessageSentStatusChangeInfo>) -> io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMMessageSentStatusChangeInfo> = fun(sentStatusChangeInfos : java.util.ArrayList<im.zego.zim.entity.ZIMMessageSentStatusChangeInfo>) : io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMMessageSentStatusChangeInfo> {
    /*
     * Collect the converted entries.
     */

    val resultArray = io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMMessageSentStatusChangeInfo>()

    /*
     * Convert each send-status change entry.
     */

    sentStatusChangeInfos.forEach { sentStatusChangeInfo ->
        resultArray.push(uts.sdk.modules.zegoZimUts.ZIMMessageSentStatusChangeInfo(
            reason = sentStatusChangeInfo.reason, // Change reason string.
            status = sentStatusChangeInfo.status.value(), // New message send status code.
            message = mZIMMessage(sentStatusChangeInfo.message) // Associated message object.
        ))
    }

    /*
     * Return the batch result.
     */

    return resultArray
}
