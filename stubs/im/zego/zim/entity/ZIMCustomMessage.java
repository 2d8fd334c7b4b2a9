// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCustomMessage extends ZIMMessage {
    public String message = "";
    public String searchedContent = "";
    public int subType;

    public ZIMCustomMessage(String message, int subType) { super(ZIMMessageType.CUSTOM); this.message = message; this.subType = subType; }
}
