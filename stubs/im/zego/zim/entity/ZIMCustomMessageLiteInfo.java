// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCustomMessageLiteInfo extends ZIMMessageLiteInfo {
    public String message = "";
    public String searchedContent = "";
    public int subType;

    public ZIMCustomMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.CUSTOM; }
}
