// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMFriendApplicationSendConfig {
    public String wording = "";
    public String friendAlias = "";
    public HashMap<String, String> friendAttributes = new HashMap<>();
    public ZIMPushConfig pushConfig;

    public ZIMFriendApplicationSendConfig() {}
}
