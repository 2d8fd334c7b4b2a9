// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCallingInviteConfig {
    public ZIMPushConfig pushConfig;

    public ZIMCallingInviteConfig() {}
}
