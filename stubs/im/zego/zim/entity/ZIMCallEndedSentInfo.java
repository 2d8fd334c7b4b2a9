// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCallEndedSentInfo {
    public long acceptTime;
    public long createTime;
    public long endTime;

    public ZIMCallEndedSentInfo() {}
}
