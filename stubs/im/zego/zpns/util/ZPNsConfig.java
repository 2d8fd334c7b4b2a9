// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): the push config,
// which names the client class of each enabled channel's plug-in, with its credentials.
package im.zego.zpns.util;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZPNsConfig {
    /** Client class name of each enabled channel, with the channel's credentials. */
    public final Map<String, List<String>> pushClients = new LinkedHashMap<>();
    public int appType;
    public boolean hwBadge;

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void enableHwBadge(boolean enable) {
        this.hwBadge = enable;
    }

    public void enableFCMPush() {
        pushClients.put("im.zego.zpns_android_plugin_fcm.FCMPushClient", Arrays.asList());
    }

    public void enableHWPush(String appID) {
        pushClients.put("im.zego.zpns_android_plugin_huawei.HuaweiPushClient", Arrays.asList(appID));
    }

    public void enableMiPush(String appID, String appKey) {
        pushClients.put("im.zego.zpns_android_plugin_xiaomi.XiaomiPushClient", Arrays.asList(appID, appKey));
    }

    public void enableOppoPush(String appID, String appKey, String appSecret) {
        pushClients.put("im.zego.zpns_android_plugin_oppo.OppoPushClient", Arrays.asList(appID, appKey, appSecret));
    }

    public void enableVivoPush(String appID, String appKey) {
        pushClients.put("im.zego.zpns_android_plugin_vivo.VivoPushClient", Arrays.asList(appID, appKey));
    }
}
