// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageMentionedType;

public class ZIMMessageMentionedInfo {
    public String fromUserID = "";
    public long messageID;
    public long messageSeq;
    public ZIMMessageMentionedType type = ZIMMessageMentionedType.UNKNOWN;

    public ZIMMessageMentionedInfo() {}
}
