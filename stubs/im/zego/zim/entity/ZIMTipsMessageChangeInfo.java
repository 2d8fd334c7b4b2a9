// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;

public class ZIMTipsMessageChangeInfo {
    public ZIMTipsMessageChangeInfoType type = ZIMTipsMessageChangeInfoType.UNKNOWN;

    public ZIMTipsMessageChangeInfo() {}
}
