// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePriority;

public class ZIMMessageSendConfig {
    public boolean disableUnreadMessageCount;
    public boolean hasReceipt;
    public boolean isNotifyMentionedUsers;
    public boolean isRetrySend;
    public ZIMMessagePriority priority = ZIMMessagePriority.LOW;
    public ZIMPushConfig pushConfig;

    public ZIMMessageSendConfig() {}
}
