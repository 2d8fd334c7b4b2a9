// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMGroupInviteApplicationSendConfig {
    public String wording = "";
    public ZIMPushConfig pushConfig;

    public ZIMGroupInviteApplicationSendConfig() {}
}
