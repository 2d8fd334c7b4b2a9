// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMMediaMessageLiteInfo extends ZIMMessageLiteInfo {
    public String fileDownloadUrl = "";
    public String fileLocalPath = "";
    public String fileName = "";
    public long fileSize;

    public ZIMMediaMessageLiteInfo() {}
}
