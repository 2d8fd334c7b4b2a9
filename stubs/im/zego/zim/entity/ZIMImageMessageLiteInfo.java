// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMImageMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    public String largeImageDownloadUrl = "";
    public int largeImageHeight;
    public String largeImageLocalPath = "";
    public int largeImageWidth;
    public int originalImageHeight;
    public int originalImageWidth;
    public String thumbnailDownloadUrl = "";
    public int thumbnailHeight;
    public String thumbnailLocalPath = "";
    public int thumbnailWidth;

    public ZIMImageMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.IMAGE; }
}
