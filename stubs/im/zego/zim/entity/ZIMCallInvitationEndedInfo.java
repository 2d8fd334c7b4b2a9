// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

public class ZIMCallInvitationEndedInfo {
    public String caller = "";
    public long endTime;
    public String extendedData = "";
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.UNKNOWN;
    public String operatedUserID = "";

    public ZIMCallInvitationEndedInfo() {}
}
