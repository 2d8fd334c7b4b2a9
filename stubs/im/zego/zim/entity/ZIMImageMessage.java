// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMImageMessage extends ZIMMediaMessage {
    public int largeImageHeight;
    public String largeImageLocalPath = "";
    public int largeImageWidth;
    public int originalImageHeight;
    public int originalImageWidth;
    public int thumbnailHeight;
    public String thumbnailLocalPath = "";
    public int thumbnailWidth;
    public String thumbnailDownloadUrl = "";
    public String largeImageDownloadUrl = "";

    public ZIMImageMessage(String fileLocalPath) { super(ZIMMessageType.IMAGE, fileLocalPath); }

    public String getThumbnailLocalPath() { return thumbnailLocalPath; }
    public String getLargeImageLocalPath() { return largeImageLocalPath; }
    public String getThumbnailDownloadUrl() { return thumbnailDownloadUrl; }
    public String getLargeImageDownloadUrl() { return largeImageDownloadUrl; }
    public int getOriginalImageWidth() { return originalImageWidth; }
    public int getOriginalImageHeight() { return originalImageHeight; }
    public int getLargeImageWidth() { return largeImageWidth; }
    public int getLargeImageHeight() { return largeImageHeight; }
    public int getThumbnailWidth() { return thumbnailWidth; }
    public int getThumbnailHeight() { return thumbnailHeight; }
    public void setThumbnailDownloadUrl(String thumbnailDownloadUrl) { this.thumbnailDownloadUrl = thumbnailDownloadUrl; }
    public void setLargeImageDownloadUrl(String largeImageDownloadUrl) { this.largeImageDownloadUrl = largeImageDownloadUrl; }
}
