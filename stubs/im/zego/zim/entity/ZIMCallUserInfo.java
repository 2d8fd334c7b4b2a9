// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallUserState;

public class ZIMCallUserInfo {
    public String extendedData = "";
    public ZIMCallUserState state = ZIMCallUserState.INITED;
    public String userID = "";

    public ZIMCallUserInfo() {}
}
