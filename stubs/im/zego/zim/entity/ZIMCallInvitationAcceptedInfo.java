// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCallInvitationAcceptedInfo {
    public String extendedData = "";
    public String invitee = "";

    public ZIMCallInvitationAcceptedInfo() {}
}
