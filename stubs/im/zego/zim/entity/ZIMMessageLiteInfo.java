// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMMessageLiteInfo {
    public ZIMMessageType type = ZIMMessageType.UNKNOWN;

    public ZIMMessageLiteInfo() {}
}
