// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import java.util.ArrayList;

public class ZIMConversation {
    public String conversationAlias = "";
    public String conversationAvatarUrl = "";
    public String conversationID = "";
    public String conversationName = "";
    public String draft = "";
    public Boolean isPinned = false;
    public ZIMMessage lastMessage;
    public ArrayList<Integer> marks = new ArrayList<>();
    public ArrayList<ZIMMessageMentionedInfo> mentionedInfoList = new ArrayList<>();
    public ZIMConversationNotificationStatus notificationStatus = ZIMConversationNotificationStatus.NOTIFY;
    public long orderKey;
    public long pinnedTime;
    public ZIMConversationType type = ZIMConversationType.UNKNOWN;
    public int unreadMessageCount;

    public ZIMConversation() {}
}
