// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMGroupSearchInfo {
    public ZIMGroupInfo groupInfo = new ZIMGroupInfo();
    public ArrayList<ZIMGroupMemberInfo> userList = new ArrayList<>();

    public ZIMGroupSearchInfo() {}
}
