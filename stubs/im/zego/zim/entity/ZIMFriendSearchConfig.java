// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMFriendSearchConfig {
    public ArrayList<String> keywords = new ArrayList<>();
    public boolean isAlsoMatchFriendAlias;
    public int count;
    public int nextFlag;

    public ZIMFriendSearchConfig() {}
}
