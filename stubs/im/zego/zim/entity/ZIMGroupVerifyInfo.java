// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;

public class ZIMGroupVerifyInfo {
    public ZIMGroupBeInviteMode beInviteMode = ZIMGroupBeInviteMode.NONE;
    public ZIMGroupInviteMode inviteMode = ZIMGroupInviteMode.ANY;
    public ZIMGroupJoinMode joinMode = ZIMGroupJoinMode.ANY;

    public ZIMGroupVerifyInfo() {}
}
