// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupAttributesUpdateAction;
import java.util.HashMap;

public class ZIMGroupAttributesUpdateInfo {
    public ZIMGroupAttributesUpdateAction action = ZIMGroupAttributesUpdateAction.SET;
    public HashMap<String, String> groupAttributes = new HashMap<>();

    public ZIMGroupAttributesUpdateInfo() {}
}
