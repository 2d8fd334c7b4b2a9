// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

public class ZIMCallInviteConfig {
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    public int timeout;
    public String extendedData = "";
    public ZIMPushConfig pushConfig;
    public boolean enableNotReceivedCheck;

    public ZIMCallInviteConfig() {}
}
