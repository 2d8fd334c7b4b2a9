// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageReceiptStatus;

public class ZIMMessageReceiptInfo {
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public boolean isSelfOperated;
    public long messageID;
    public int readMemberCount;
    public long readTime;
    public ZIMMessageReceiptStatus status = ZIMMessageReceiptStatus.UNKNOWN;
    public int unreadMemberCount;

    public ZIMMessageReceiptInfo() {}
}
