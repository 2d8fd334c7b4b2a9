// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import java.util.ArrayList;

public class ZIMConversationSearchInfo {
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public ArrayList<ZIMMessage> messageList = new ArrayList<>();
    public int totalMessageCount;

    public ZIMConversationSearchInfo() {}
}
