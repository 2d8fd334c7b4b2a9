// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMUserInfo {
    public String userAvatarUrl = "";
    public String userExtendedData = "";
    public String userID = "";
    public String userName = "";

    public ZIMUserInfo() {}
}
