// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendDeleteType;

public class ZIMFriendDeleteConfig {
    public ZIMFriendDeleteType type = ZIMFriendDeleteType.BOTH;

    public ZIMFriendDeleteConfig() {}
}
