// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMRoomMemberAttributesOperatedInfo {
    public ZIMRoomMemberAttributesInfo attributesInfo = new ZIMRoomMemberAttributesInfo();
    public ArrayList<String> errorKeys = new ArrayList<>();

    public ZIMRoomMemberAttributesOperatedInfo() {}
}
