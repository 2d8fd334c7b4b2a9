// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;
import java.util.ArrayList;

public class ZIMConversationSearchConfig {
    public int conversationMessageCount;
    public long endTime;
    public ArrayList<String> keywords = new ArrayList<>();
    public ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
    public int nextFlag;
    public ArrayList<String> senderUserIDs = new ArrayList<>();
    public long startTime;
    public ArrayList<Integer> subMessageTypes = new ArrayList<>();
    public int totalConversationCount;

    public ZIMConversationSearchConfig() {}
}
