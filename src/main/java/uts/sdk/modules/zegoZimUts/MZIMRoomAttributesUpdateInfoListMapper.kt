package uts.sdk.modules.zegoZimUts

/*
 * Room-attribute update batch mapper.
 */

val mZIMRoomAttributesUpdateInfoList : (updateInfos : java.util.ArrayList<im.zego.zim.entity.ZIMRoomAttributesUpdateInfo>) -> io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomAttributesUpdateInfo> = fun(updateInfos : java.util.ArrayList<im.zego.zim.entity.ZIMRoomAttributesUpdateInfo>) : io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomAttributesUpdateInfo> {
    /*
     * Collect the converted entries.
     */

    val resultArray = io.dcloud.uts.UTSArray<uts.sdk.modules.zegoZimUts.ZIMRoomAttributesUpdateInfo>()

    /*
     * Convert each room-attribute update entry.
     */

    updateInfos.forEach { updateInfo ->
        resultArray.push(uts.sdk.modules.zegoZimUts.ZIMRoomAttributesUpdateInfo(
            action = updateInfo.action.value(), // Attribute update action code.
            roomAttributes = mMap(updateInfo.roomAttributes) // Room attributes mapped into a UTS object.
        ))
    }

    /*
     * Return the batch result.
     */

    return resultArray
}
