// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMErrorUserInfo {
    public int reason;
    public String userID = "";

    public ZIMErrorUserInfo() {}
}
