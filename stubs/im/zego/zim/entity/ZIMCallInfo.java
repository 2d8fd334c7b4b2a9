// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMCallState;
import java.util.ArrayList;

public class ZIMCallInfo {
    public String callID = "";
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();
    public String caller = "";
    public long createTime;
    public long endTime;
    public String extendedData = "";
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    public ZIMCallState state = ZIMCallState.UNKNOWN;

    public ZIMCallInfo() {}
}
