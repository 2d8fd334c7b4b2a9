// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePinStatus;

public class ZIMMessagePinStatusChangeInfo {
    public ZIMMessage message;
    public ZIMMessagePinStatus pinStatus = ZIMMessagePinStatus.NOT_PINNED;

    public ZIMMessagePinStatusChangeInfo() {}
}
