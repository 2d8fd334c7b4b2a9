// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMuteMode;

public class ZIMGroupMuteConfig {
    public ZIMGroupMuteMode mode = ZIMGroupMuteMode.NONE;

    public ZIMGroupMuteConfig() {}
}
