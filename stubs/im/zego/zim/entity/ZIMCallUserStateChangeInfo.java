// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMCallUserStateChangeInfo {
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();

    public ZIMCallUserStateChangeInfo() {}
}
