// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMCallingInvitationSentInfo {
    public ArrayList<ZIMErrorUserInfo> errorUserList = new ArrayList<>();

    public ZIMCallingInvitationSentInfo() {}
}
