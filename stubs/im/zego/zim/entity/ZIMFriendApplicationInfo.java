// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendApplicationState;
import im.zego.zim.enums.ZIMFriendApplicationType;

public class ZIMFriendApplicationInfo {
    public ZIMUserInfo applyUser = new ZIMUserInfo();
    public long createTime;
    public ZIMFriendApplicationState state = ZIMFriendApplicationState.UNKNOWN;
    public ZIMFriendApplicationType type = ZIMFriendApplicationType.UNKNOWN;
    public long updateTime;
    public String wording = "";

    public ZIMFriendApplicationInfo() {}
}
