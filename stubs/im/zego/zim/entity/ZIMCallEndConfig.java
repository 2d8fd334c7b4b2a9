// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCallEndConfig {
    public String extendedData = "";
    public ZIMPushConfig pushConfig;

    public ZIMCallEndConfig() {}
}
