// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMVideoMessage extends ZIMMediaMessage {
    public String videoFirstFrameDownloadUrl = "";
    public int videoFirstFrameHeight;
    public String videoFirstFrameLocalPath = "";
    public int videoFirstFrameWidth;
    public long videoDuration;

    public ZIMVideoMessage(String fileLocalPath, long videoDuration) { super(ZIMMessageType.VIDEO, fileLocalPath); this.videoDuration = videoDuration; }

    public long getVideoDuration() { return videoDuration; }
    public String getVideoFirstFrameLocalPath() { return videoFirstFrameLocalPath; }
    public String getVideoFirstFrameDownloadUrl() { return videoFirstFrameDownloadUrl; }
    public int getVideoFirstFrameWidth() { return videoFirstFrameWidth; }
    public int getVideoFirstFrameHeight() { return videoFirstFrameHeight; }
    public void setVideoFirstFrameDownloadUrl(String videoFirstFrameDownloadUrl) { this.videoFirstFrameDownloadUrl = videoFirstFrameDownloadUrl; }
}
