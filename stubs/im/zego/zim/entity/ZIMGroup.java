// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationNotificationStatus;

public class ZIMGroup {
    public ZIMGroupInfo baseInfo = new ZIMGroupInfo();
    public String groupAlias = "";
    public ZIMConversationNotificationStatus notificationStatus = ZIMConversationNotificationStatus.NOTIFY;

    public ZIMGroup() {}
}
