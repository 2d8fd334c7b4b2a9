// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMAppConfig {
    public long appID;
    public String appSign = "";

    public ZIMAppConfig() {}
}
