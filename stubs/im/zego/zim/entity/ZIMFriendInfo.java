// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMFriendInfo {
    public long createTime;
    public String friendAlias = "";
    public HashMap<String, String> friendAttributes = new HashMap<>();
    public String userAvatarUrl = "";
    public String userID = "";
    public String userName = "";
    public String wording = "";

    public ZIMFriendInfo() {}
}
