// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMMediaDownloadConfig {
    public int messageInfoIndex;

    public ZIMMediaDownloadConfig() {}
}
