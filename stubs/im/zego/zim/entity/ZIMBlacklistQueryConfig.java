// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMBlacklistQueryConfig {
    public int count;
    public int nextFlag;

    public ZIMBlacklistQueryConfig() {}
}
