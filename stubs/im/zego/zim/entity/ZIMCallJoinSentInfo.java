// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMCallJoinSentInfo {
    public ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<>();
    public long createTime;
    public String extendedData = "";
    public long joinTime;

    public ZIMCallJoinSentInfo() {}
}
