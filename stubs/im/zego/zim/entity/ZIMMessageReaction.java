// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import java.util.ArrayList;

public class ZIMMessageReaction {
    public String conversationID = "";
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public boolean isSelfIncluded;
    public long messageID;
    public String reactionType = "";
    public int totalCount;
    public ArrayList<ZIMMessageReactionUserInfo> userList = new ArrayList<>();

    public ZIMMessageReaction() {}
}
