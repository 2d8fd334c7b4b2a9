// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMRoomMemberAttributesInfo {
    public HashMap<String, String> attributes = new HashMap<>();
    public String userID = "";

    public ZIMRoomMemberAttributesInfo() {}
}
