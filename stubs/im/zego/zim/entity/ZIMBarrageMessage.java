// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMBarrageMessage extends ZIMMessage {
    public String message = "";

    public ZIMBarrageMessage(String message) { super(ZIMMessageType.BARRAGE); this.message = message; }
}
