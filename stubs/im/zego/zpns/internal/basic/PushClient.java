// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): the base of each
// channel's plug-in client, which ZPNsManager builds with the config and calls.
package im.zego.zpns.internal.basic;

import android.content.Context;
import android.content.Intent;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.util.ZPNsConfig;

public abstract class PushClient {
    protected final ZPNsConfig config;

    public PushClient(ZPNsConfig config) {
        this.config = config;
    }

    public abstract ZPNsErrorCode register(Context context);

    public abstract ZPNsErrorCode unRegister(Context context);

    public abstract ZPNsConstants.PushSource getType();

    /** The click message carried by an activity's launch intent. */
    public abstract ZPNsMessage getZPNsMessage(Intent intent);

    public abstract void setApplicationIconBadgeNumber(Context context, int badge);
}
