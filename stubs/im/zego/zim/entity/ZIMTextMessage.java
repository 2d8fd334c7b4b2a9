// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMTextMessage extends ZIMMessage {
    public String message = "";

    public ZIMTextMessage(String message) { super(ZIMMessageType.TEXT); this.message = message; }
}
