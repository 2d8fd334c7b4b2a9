// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMSubscribedUserStatusQueryConfig {
    public ArrayList<String> userIDs = new ArrayList<>();

    public ZIMSubscribedUserStatusQueryConfig() {}
}
