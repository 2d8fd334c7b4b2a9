// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCommandMessage extends ZIMMessage {
    public byte[] message = new byte[0];

    public ZIMCommandMessage(byte[] message) { super(ZIMMessageType.COMMAND); this.message = message; }
}
