// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

public class ZIMMessageRootRepliedCountInfo {
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public int count;
    public long messageID;

    public ZIMMessageRootRepliedCountInfo() {}
}
