// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMGroupConversation extends ZIMConversation {
    public boolean isDisabled;
    public long mutedExpiredTime;

    public ZIMGroupConversation() {}
}
