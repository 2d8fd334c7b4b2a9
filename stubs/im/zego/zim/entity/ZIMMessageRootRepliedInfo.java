// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageRepliedInfoState;

public class ZIMMessageRootRepliedInfo {
    public ZIMMessage message;
    public int repliedCount;
    public String senderUserID = "";
    public long sentTime;
    public ZIMMessageRepliedInfoState state = ZIMMessageRepliedInfoState.NORMAL;

    public ZIMMessageRootRepliedInfo() {}
}
