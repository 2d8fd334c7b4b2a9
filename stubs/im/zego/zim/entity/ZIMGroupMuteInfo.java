// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMuteMode;
import java.util.ArrayList;

public class ZIMGroupMuteInfo {
    public long expiredTime;
    public ZIMGroupMuteMode mode = ZIMGroupMuteMode.NONE;
    public ArrayList<Integer> roles = new ArrayList<>();

    public ZIMGroupMuteInfo() {}
}
