// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMRoomAttributesSetConfig {
    public boolean isForce;
    public boolean isUpdateOwner;
    public boolean isDeleteAfterOwnerLeft;

    public ZIMRoomAttributesSetConfig() {}
}
