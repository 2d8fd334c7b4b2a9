// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMCombineMessageLiteInfo extends ZIMMessageLiteInfo {
    public String summary = "";
    public String title = "";

    public ZIMCombineMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.COMBINE; }
}
