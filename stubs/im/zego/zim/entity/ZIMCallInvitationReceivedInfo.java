// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;
import java.util.ArrayList;

public class ZIMCallInvitationReceivedInfo {
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();
    public String caller = "";
    public long createTime;
    public String extendedData = "";
    public String inviter = "";
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    public int timeout;

    public ZIMCallInvitationReceivedInfo() {}
}
