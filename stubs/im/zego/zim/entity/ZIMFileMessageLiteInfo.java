// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMFileMessageLiteInfo extends ZIMMediaMessageLiteInfo {

    public ZIMFileMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.FILE; }
}
