// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationEvent;

public class ZIMConversationChangeInfo {
    public ZIMConversation conversation = new ZIMConversation();
    public ZIMConversationEvent event = ZIMConversationEvent.ADDED;

    public ZIMConversationChangeInfo() {}
}
