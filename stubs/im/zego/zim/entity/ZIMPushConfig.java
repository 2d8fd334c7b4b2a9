// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMPushConfig {
    public int badgeIncrement;
    public String content = "";
    public boolean enableBadge;
    public String payload = "";
    public ZIMOfflinePushPrivateMessageTemplate privateMessageTemplate;
    public String resourcesID = "";
    public String title = "";
    public ZIMVoIPConfig voIPConfig;

    public ZIMPushConfig() {}
}
