// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMGroupMemberInfo extends ZIMGroupMemberSimpleInfo {
    public ZIMGroupEnterInfo groupEnterInfo = new ZIMGroupEnterInfo();
    public long muteExpiredTime;

    public ZIMGroupMemberInfo() {}
}
