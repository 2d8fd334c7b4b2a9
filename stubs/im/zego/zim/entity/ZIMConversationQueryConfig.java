// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMConversationQueryConfig {
    public int count;
    public ZIMConversation nextConversation;

    public ZIMConversationQueryConfig() {}
}
