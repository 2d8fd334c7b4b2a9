// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMRoomMemberQueryConfig {
    public int count;
    public String nextFlag = "";

    public ZIMRoomMemberQueryConfig() {}
}
