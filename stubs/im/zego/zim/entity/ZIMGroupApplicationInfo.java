// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupApplicationState;
import im.zego.zim.enums.ZIMGroupApplicationType;

public class ZIMGroupApplicationInfo {
    public ZIMUserInfo applyUser = new ZIMUserInfo();
    public long createTime;
    public ZIMGroupInfo groupInfo = new ZIMGroupInfo();
    public ZIMGroupMemberSimpleInfo operatedUser;
    public ZIMGroupApplicationState state = ZIMGroupApplicationState.UNKNOWN;
    public ZIMGroupApplicationType type = ZIMGroupApplicationType.UNKNOWN;
    public long updateTime;
    public String wording = "";

    public ZIMGroupApplicationInfo() {}
}
