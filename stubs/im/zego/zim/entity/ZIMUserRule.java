// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMUserRule {
    public ZIMUserOfflinePushRule offlinePushRule = new ZIMUserOfflinePushRule();

    public ZIMUserRule() {}
}
