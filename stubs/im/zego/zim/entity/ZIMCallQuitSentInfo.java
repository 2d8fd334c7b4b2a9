// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCallQuitSentInfo {
    public long acceptTime;
    public long createTime;
    public long quitTime;

    public ZIMCallQuitSentInfo() {}
}
