// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMuteMode;
import java.util.ArrayList;

public class ZIMGroupMuteConfig {
    public ZIMGroupMuteMode mode = ZIMGroupMuteMode.NONE;
    public int duration;
    public ArrayList<Integer> roles = new ArrayList<>();

    public ZIMGroupMuteConfig() {}
}
