// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMMediaMessage extends ZIMMessage {
    public String fileName = "";
    public long fileSize;
    public String fileUID = "";
    public String fileDownloadUrl = "";
    public String fileLocalPath = "";

    public ZIMMediaMessage(ZIMMessageType type, String fileLocalPath) { super(type); this.fileLocalPath = fileLocalPath; }

    public String getFileUID() { return fileUID; }
    public String getFileDownloadUrl() { return fileDownloadUrl; }
    public String getFileName() { return fileName; }
    public long getFileSize() { return fileSize; }
    public String getFileLocalPath() { return fileLocalPath; }
    public void setFileDownloadUrl(String fileDownloadUrl) { this.fileDownloadUrl = fileDownloadUrl; }
}
