// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMRoomOperatedInfo {
    public String userID = "";

    public ZIMRoomOperatedInfo() {}
}
