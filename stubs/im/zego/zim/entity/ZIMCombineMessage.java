// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;
import java.util.ArrayList;

public class ZIMCombineMessage extends ZIMMessage {
    public ArrayList<ZIMMessage> messageList = new ArrayList<>();
    public String summary = "";
    public String title = "";
    public String combineID = "";

    public ZIMCombineMessage(String title, String summary, ArrayList<ZIMMessage> messageList) { super(ZIMMessageType.COMBINE); this.title = title; this.summary = summary; this.messageList = messageList; }

    public String getCombineID() { return combineID; }
}
