// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMLogConfig {
    public String logPath = "";
    public long logSize;
    public String logLevel = "";

    public ZIMLogConfig() {}
}
