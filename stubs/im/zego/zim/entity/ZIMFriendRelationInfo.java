// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMUserRelationType;

public class ZIMFriendRelationInfo {
    public ZIMUserRelationType type = ZIMUserRelationType.UNKNOWN;
    public String userID = "";

    public ZIMFriendRelationInfo() {}
}
