// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCXHandleType;

public class ZIMVoIPConfig {
    public ZIMCXHandleType iOSVoIPHandleType = ZIMCXHandleType.GENERIC;
    public String iOSVoIPHandleValue = "";
    public boolean iOSVoIPHasVideo;

    public ZIMVoIPConfig() {}
}
