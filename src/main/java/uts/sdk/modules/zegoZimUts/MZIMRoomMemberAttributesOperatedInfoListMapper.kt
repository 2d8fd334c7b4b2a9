package uts.sdk.modules.zegoZimUts

/*
 * Room-member attributes operation batch mapper.
 */

val mZIMRoomMemberAttributesOperatedInfoList : (operatedInfos : java.util.ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo>) -> io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesOperatedInfo> = fun(operatedInfos : java.util.ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo>) : io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesOperatedInfo> {
    /*
     * Collect the converted entries.
     */

    val resultArray = io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesOperatedInfo>()

    /*
     * Convert each room-member attributes operation entry.
     */

    operatedInfos.forEach { operatedInfo ->
        resultArray.push(uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesOperatedInfo(
            attributesInfo = mZIMRoomMemberAttributesInfo(operatedInfo.attributesInfo), // Mapped member attributes info.
            errorKeys = io.dcloud.uts.UTSArray.fromNative(operatedInfo.errorKeys) as io.dcloud.uts.UTSArray<String> // Attribute keys that failed to update.
        ))
    }

    /*
     * Return the batch result.
     */

    return resultArray
}
