// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMPlatformType;
import java.util.ArrayList;

public class ZIMUserOfflinePushRule {
    public ArrayList<ZIMPlatformType> notToReceiveOfflinePushPlatforms = new ArrayList<>();
    public ArrayList<ZIMPlatformType> onlinePlatforms = new ArrayList<>();

    public ZIMUserOfflinePushRule() {}
}
