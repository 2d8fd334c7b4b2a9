// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageSentStatus;

public class ZIMMessageSentStatusChangeInfo {
    public ZIMMessage message;
    public String reason = "";
    public ZIMMessageSentStatus status = ZIMMessageSentStatus.UNKNOWN;

    public ZIMMessageSentStatusChangeInfo() {}
}
