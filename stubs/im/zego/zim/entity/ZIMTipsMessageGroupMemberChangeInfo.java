// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMTipsMessageGroupMemberChangeInfo extends ZIMTipsMessageChangeInfo {
    public ZIMGroupMemberSimpleInfo groupNewOwner;
    public int memberRole;
    public long muteExpiredTime;

    public ZIMTipsMessageGroupMemberChangeInfo() {}
}
