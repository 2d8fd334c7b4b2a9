// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMGroupInfo {
    public String groupAvatarUrl = "";
    public String groupID = "";
    public String groupName = "";

    public ZIMGroupInfo() {}
}
