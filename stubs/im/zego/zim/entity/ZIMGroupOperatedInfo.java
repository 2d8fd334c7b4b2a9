// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMGroupOperatedInfo {
    public String memberNickname = "";
    public int memberRole;
    public String userID = "";
    public String userName = "";

    public ZIMGroupOperatedInfo() {}
}
