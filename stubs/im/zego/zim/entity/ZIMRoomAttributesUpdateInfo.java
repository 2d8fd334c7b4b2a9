// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMRoomAttributesUpdateAction;
import java.util.HashMap;

public class ZIMRoomAttributesUpdateInfo {
    public ZIMRoomAttributesUpdateAction action = ZIMRoomAttributesUpdateAction.SET;
    public HashMap<String, String> roomAttributes = new HashMap<>();

    public ZIMRoomAttributesUpdateInfo() {}
}
