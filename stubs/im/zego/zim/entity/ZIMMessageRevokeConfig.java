// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMMessageRevokeConfig {
    public String revokeExtendedData = "";
    public ZIMPushConfig pushConfig;

    public ZIMMessageRevokeConfig() {}
}
