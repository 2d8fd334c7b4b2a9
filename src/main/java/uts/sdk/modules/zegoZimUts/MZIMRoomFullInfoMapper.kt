package uts.sdk.modules.zegoZimUts

/*
 * Full room-info mapper.
 */

val mZIMRoomFullInfo : (roomInfo : im.zego.zim.entity.ZIMRoomFullInfo) -> uts.sdk.modules.zegoZimUts.ZIMRoomFullInfo = fun(roomInfo : im.zego.zim.entity.ZIMRoomFullInfo) : uts.sdk.modules.zegoZimUts.ZIMRoomFullInfo {
    /*
     * Build the full-room snapshot from the base room metadata.
     */

    return uts.sdk.modules.zegoZimUts.ZIMRoomFullInfo(
        baseInfo = uts.sdk.modules.zegoZimUts.ZIMRoomInfo(
            roomID = roomInfo.baseInfo.roomID, // Room ID.
            roomName = roomInfo.baseInfo.roomName // Room name.
        )
    )
}
