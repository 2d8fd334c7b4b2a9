// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMUserFullInfo {
    public ZIMUserInfo baseInfo = new ZIMUserInfo();
    public String extendedData = "";
    public String userAvatarUrl = "";

    public ZIMUserFullInfo() {}
}
