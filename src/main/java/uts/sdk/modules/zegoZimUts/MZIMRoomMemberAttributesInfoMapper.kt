package uts.sdk.modules.zegoZimUts

/*
 * Room-member attributes snapshot mapper.
 */

val mZIMRoomMemberAttributesInfo : (memberAttributesInfo : im.zego.zim.entity.ZIMRoomMemberAttributesInfo) -> uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesInfo = fun(memberAttributesInfo : im.zego.zim.entity.ZIMRoomMemberAttributesInfo) : uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesInfo {
    /*
     * Build the member-attributes snapshot wrapper.
     */

    return uts.sdk.modules.zegoZimUts.ZIMRoomMemberAttributesInfo(
        userID = memberAttributesInfo.userID, // User ID whose attributes are snapshotted.
        attributes = mMap(memberAttributesInfo.attributes) // Attributes mapped into a UTS object.
    )
}
