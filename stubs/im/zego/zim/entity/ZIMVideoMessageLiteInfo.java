// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMVideoMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    public long videoDuration;
    public String videoFirstFrameDownloadUrl = "";
    public int videoFirstFrameHeight;
    public String videoFirstFrameLocalPath = "";
    public int videoFirstFrameWidth;

    public ZIMVideoMessageLiteInfo() { type = im.zego.zim.enums.ZIMMessageType.VIDEO; }
}
