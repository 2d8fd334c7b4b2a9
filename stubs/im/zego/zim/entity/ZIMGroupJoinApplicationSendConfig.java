// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMGroupJoinApplicationSendConfig {
    public String wording = "";
    public ZIMPushConfig pushConfig;

    public ZIMGroupJoinApplicationSendConfig() {}
}
