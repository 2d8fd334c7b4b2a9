/*
 * Copies the room ID and name into a new ZIM SDK ZIMRoomInfo.
 */
package uts.sdk.modules.zegoZimUts

val oZIMRoomInfo = fun(info: ZIMRoomInfo): im.zego.zim.entity.ZIMRoomInfo {
    val roomInfo = im.zego.zim.entity.ZIMRoomInfo()
    roomInfo.roomID = info.roomID
    roomInfo.roomName = info.roomName
    return roomInfo
}
