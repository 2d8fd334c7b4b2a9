// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCallInvitationQueryConfig {
    public int count;
    public long nextFlag;

    public ZIMCallInvitationQueryConfig() {}
}
