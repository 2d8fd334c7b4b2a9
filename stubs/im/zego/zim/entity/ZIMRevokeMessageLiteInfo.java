// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMRevokeMessageLiteInfo extends ZIMMessageLiteInfo {

    public ZIMRevokeMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.REVOKE; }
}
