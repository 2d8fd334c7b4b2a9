// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMMessageQueryConfig {
    public int count;
    public ZIMMessage nextMessage;
    public boolean reverse;

    public ZIMMessageQueryConfig() {}
}
