// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMCallInvitationSentInfo {
    public ArrayList<String> errorInvitees = new ArrayList<>();
    public ArrayList<ZIMErrorUserInfo> errorUserList = new ArrayList<>();
    public int timeout;

    public ZIMCallInvitationSentInfo() {}
}
