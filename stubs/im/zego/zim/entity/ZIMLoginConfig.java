// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

public class ZIMLoginConfig {
    public boolean isOfflineLogin;
    public String token = "";
    public String userName = "";
    public String customStatus = "";

    public ZIMLoginConfig() {}
}
