// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageRevokeStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMRevokeType;

public class ZIMRevokeMessage extends ZIMMessage {
    public String operatedUserID = "";
    public ZIMMessageType originalMessageType = ZIMMessageType.UNKNOWN;
    public String originalTextMessageContent = "";
    public String revokeExtendedData = "";
    public ZIMMessageRevokeStatus revokeStatus = ZIMMessageRevokeStatus.UNKNOWN;
    public long revokeTimestamp;
    public ZIMRevokeType revokeType = ZIMRevokeType.UNKNOWN;

    public ZIMRevokeMessage() { super(ZIMMessageType.REVOKE); }

    public ZIMRevokeType getRevokeType() { return revokeType; }
    public ZIMMessageRevokeStatus getRevokeStatus() { return revokeStatus; }
    public long getRevokeTimestamp() { return revokeTimestamp; }
    public String getOperatedUserID() { return operatedUserID; }
    public String getRevokeExtendedData() { return revokeExtendedData; }
    public ZIMMessageType getOriginalMessageType() { return originalMessageType; }
    public String getOriginalTextMessageContent() { return originalTextMessageContent; }
}
