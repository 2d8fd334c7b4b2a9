// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationNotificationStatus;
import java.util.HashMap;

public class ZIMGroupFullInfo {
    public ZIMGroupInfo baseInfo = new ZIMGroupInfo();
    public long createTime;
    public String groupAlias = "";
    public HashMap<String, String> groupAttributes = new HashMap<>();
    public String groupNotice = "";
    public int maxMemberCount;
    public ZIMGroupMuteInfo mutedInfo = new ZIMGroupMuteInfo();
    public ZIMConversationNotificationStatus notificationStatus = ZIMConversationNotificationStatus.NOTIFY;
    public ZIMGroupVerifyInfo verifyInfo = new ZIMGroupVerifyInfo();

    public ZIMGroupFullInfo() {}
}
