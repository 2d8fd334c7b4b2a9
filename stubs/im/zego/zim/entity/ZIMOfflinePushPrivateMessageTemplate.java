// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMOfflinePushPrivateMessageTemplate {
    public String contentParameters = "";
    public String templateID = "";
    public String titleParameters = "";

    public ZIMOfflinePushPrivateMessageTemplate() {}
}
