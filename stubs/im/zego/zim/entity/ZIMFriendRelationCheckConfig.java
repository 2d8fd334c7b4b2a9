// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendRelationCheckType;

public class ZIMFriendRelationCheckConfig {
    public ZIMFriendRelationCheckType type = ZIMFriendRelationCheckType.BOTH;

    public ZIMFriendRelationCheckConfig() {}
}
