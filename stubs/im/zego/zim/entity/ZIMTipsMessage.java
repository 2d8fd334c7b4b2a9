// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMTipsMessageEvent;
import java.util.ArrayList;

public class ZIMTipsMessage extends ZIMMessage {
    public ZIMTipsMessageChangeInfo changeInfo;
    public ZIMTipsMessageEvent event = ZIMTipsMessageEvent.UNKNOWN;
    public ZIMUserInfo operatedUser;
    public ArrayList<ZIMUserInfo> targetUserList = new ArrayList<>();

    public ZIMTipsMessage() { super(ZIMMessageType.TIPS); }
}
