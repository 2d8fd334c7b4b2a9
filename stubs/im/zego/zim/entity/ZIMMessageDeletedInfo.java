// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDeleteType;
import java.util.ArrayList;

public class ZIMMessageDeletedInfo {
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public boolean isDeleteConversationAllMessage;
    public ZIMMessageDeleteType messageDeleteType = ZIMMessageDeleteType.MESSAGE_LIST_DELETED;
    public ArrayList<ZIMMessage> messageList = new ArrayList<>();

    public ZIMMessageDeletedInfo() {}
}
