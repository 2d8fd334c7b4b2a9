// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMTextMessageLiteInfo extends ZIMMessageLiteInfo {
    public String message = "";

    public ZIMTextMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.TEXT; }
}
