// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMSelfUserInfo {
    public ZIMUserFullInfo userFullInfo = new ZIMUserFullInfo();
    public ZIMUserRule userRule = new ZIMUserRule();
    public ZIMUserStatus userStatus = new ZIMUserStatus();

    public ZIMSelfUserInfo() {}
}
