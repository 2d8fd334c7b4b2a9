// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMTipsMessageGroupChangeInfo extends ZIMTipsMessageChangeInfo {
    public String groupAvatarUrl = "";
    public int groupDataFlag;
    public ZIMGroupMuteInfo groupMutedInfo;
    public String groupName = "";
    public String groupNotice = "";

    public ZIMTipsMessageGroupChangeInfo() {}
}
