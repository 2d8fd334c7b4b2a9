package uts.sdk.modules.zegoZimUts

/*
 * Room-member attributes snapshot batch mapper.
 */

val mZIMRoomMemberAttributesInfoList : (memberAttributesInfos : java.util.ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesInfo>) -> io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesInfo> = fun(memberAttributesInfos : java.util.ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesInfo>) : io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesInfo> {
    /*
     * Collect the converted entries.
     */

    val resultArray = io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesInfo>()

    /*
     * Convert each room-member attributes snapshot entry.
     */

    memberAttributesInfos.forEach { memberAttributesInfo ->
        resultArray.push(mZIMRoomMemberAttributesInfo(memberAttributesInfo))
    }

    /*
     * Return the batch result.
     */

    return resultArray
}
