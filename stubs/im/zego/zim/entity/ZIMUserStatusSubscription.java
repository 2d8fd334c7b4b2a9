// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMUserStatusSubscription {
    public long subscribeExpiredTime;
    public ZIMUserStatus userStatus = new ZIMUserStatus();

    public ZIMUserStatusSubscription() {}
}
