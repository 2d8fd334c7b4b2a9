// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupEnterType;

public class ZIMGroupEnterInfo {
    public long enterTime;
    public ZIMGroupEnterType enterType = ZIMGroupEnterType.UNKNOWN;
    public ZIMGroupMemberSimpleInfo operatedUser;

    public ZIMGroupEnterInfo() {}
}
