// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMRoomAdvancedConfig {
    public HashMap<String, String> roomAttributes = new HashMap<>();
    public int roomDestroyDelayTime;

    public ZIMRoomAdvancedConfig() {}
}
