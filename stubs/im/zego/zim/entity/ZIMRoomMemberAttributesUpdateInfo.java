// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMRoomMemberAttributesUpdateInfo {
    public ZIMRoomMemberAttributesInfo attributesInfo = new ZIMRoomMemberAttributesInfo();

    public ZIMRoomMemberAttributesUpdateInfo() {}
}
