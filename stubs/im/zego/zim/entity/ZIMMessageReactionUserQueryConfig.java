// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMMessageReactionUserQueryConfig {
    public String reactionType = "";
    public int count;
    public long nextFlag;

    public ZIMMessageReactionUserQueryConfig() {}
}
