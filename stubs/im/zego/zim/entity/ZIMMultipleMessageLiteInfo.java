// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMMultipleMessageLiteInfo extends ZIMMessageLiteInfo {
    public ArrayList<ZIMMessageLiteInfo> messageInfoList = new ArrayList<>();

    public ZIMMultipleMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.MULTIPLE; }
}
