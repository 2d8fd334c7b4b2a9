// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMPlatformType;
import im.zego.zim.enums.ZIMUserOnlineStatus;
import java.util.ArrayList;

public class ZIMUserStatus {
    public String customStatus = "";
    public long lastCustomStatusUpdateTime;
    public long lastOnlineStatusUpdateTime;
    public long lastUpdateTime;
    public ArrayList<ZIMPlatformType> onlinePlatforms = new ArrayList<>();
    public ZIMUserOnlineStatus onlineStatus = ZIMUserOnlineStatus.OFFLINE;
    public String userID = "";

    public ZIMUserStatus() {}
}
