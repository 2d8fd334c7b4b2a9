// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageRepliedInfoState;

public class ZIMMessageRepliedInfo {
    public long messageID;
    public ZIMMessageLiteInfo messageInfo = new ZIMMessageLiteInfo();
    public long messageSeq;
    public String senderUserID = "";
    public long sentTime;
    public ZIMMessageRepliedInfoState state = ZIMMessageRepliedInfoState.NORMAL;

    public ZIMMessageRepliedInfo() {}
}
