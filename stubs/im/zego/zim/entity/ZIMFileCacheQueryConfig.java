// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMFileCacheQueryConfig {
    public long endTime;

    public ZIMFileCacheQueryConfig() {}
}
