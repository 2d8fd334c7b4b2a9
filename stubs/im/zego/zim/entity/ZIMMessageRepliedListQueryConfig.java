// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMMessageRepliedListQueryConfig {
    public int count;
    public long nextFlag;

    public ZIMMessageRepliedListQueryConfig() {}
}
