// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMTipsMessagePinStatusChangeInfo extends ZIMTipsMessageChangeInfo {
    public boolean isPinned;

    public ZIMTipsMessagePinStatusChangeInfo() {}
}
