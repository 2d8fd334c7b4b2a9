// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;
import java.util.ArrayList;

public class ZIMMessage {
    public String extendedData = "";
    public String localExtendedData = "";
    public String conversationID = "";
    public long conversationSeq;
    public ZIMConversationType conversationType = ZIMConversationType.UNKNOWN;
    public ZIMMessageDirection direction = ZIMMessageDirection.UNKNOWN;
    public long editedTime;
    public String editorUserID = "";
    public boolean isBroadcastMessage;
    public boolean isGroupTargetedMessage;
    public boolean isMentionAll;
    public boolean isServerMessage;
    public boolean isUserInserted;
    public long localMessageID;
    public ArrayList<String> mentionedUserIDs = new ArrayList<>();
    public long messageID;
    public long messageSeq;
    public long orderKey;
    public long pinnedTime;
    public String pinnedUserID = "";
    public ZIMMessageReceiptStatus receiptStatus = ZIMMessageReceiptStatus.UNKNOWN;
    public ZIMMessageRepliedInfo repliedInfo;
    public int rootRepliedCount;
    public String senderUserID = "";
    public ZIMMessageSentStatus sentStatus = ZIMMessageSentStatus.UNKNOWN;
    public long timestamp;
    public ZIMMessageType type = ZIMMessageType.UNKNOWN;
    public ArrayList<ZIMMessageReaction> reactions = new ArrayList<>();

    public ZIMMessage(ZIMMessageType type) { this.type = type; }

    public ZIMMessageType getType() { return type; }
    public long getMessageID() { return messageID; }
    public String getConversationID() { return conversationID; }
    public long getConversationSeq() { return conversationSeq; }
    public String getSenderUserID() { return senderUserID; }
    public long getTimestamp() { return timestamp; }
    public long getLocalMessageID() { return localMessageID; }
    public ZIMConversationType getConversationType() { return conversationType; }
    public ZIMMessageDirection getDirection() { return direction; }
    public ZIMMessageSentStatus getSentStatus() { return sentStatus; }
    public long getOrderKey() { return orderKey; }
    public ZIMMessageReceiptStatus getReceiptStatus() { return receiptStatus; }
    public boolean isUserInserted() { return isUserInserted; }
    public boolean isMentionAll() { return isMentionAll; }
    public ArrayList<String> getMentionedUserIDs() { return mentionedUserIDs; }
    public boolean isBroadcastMessage() { return isBroadcastMessage; }
    public ArrayList<ZIMMessageReaction> getReactions() { return reactions; }
    public long getMessageSeq() { return messageSeq; }
    public int getRootRepliedCount() { return rootRepliedCount; }
    public String getEditorUserID() { return editorUserID; }
    public long getEditedTime() { return editedTime; }
    public String getPinnedUserID() { return pinnedUserID; }
    public long getPinnedTime() { return pinnedTime; }
    public ZIMMessageRepliedInfo getRepliedInfo() { return repliedInfo; }
    public boolean isServerMessage() { return isServerMessage; }
    public boolean isGroupTargetedMessage() { return isGroupTargetedMessage; }
    public void setMentionedUserIDs(ArrayList<String> mentionedUserIDs) { this.mentionedUserIDs = mentionedUserIDs; }
    public void setIsMentionAll(boolean isMentionAll) { this.isMentionAll = isMentionAll; }
}
