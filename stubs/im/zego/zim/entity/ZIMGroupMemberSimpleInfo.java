// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMGroupMemberSimpleInfo extends ZIMUserInfo {
    public String memberNickname = "";
    public int memberRole;

    public ZIMGroupMemberSimpleInfo() {}
}
