// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): the app's handler
// of errors that a push client reports.
package im.zego.zpns.callback;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;

public abstract class ZPNsPushEventHandler {
    public abstract void onError(ZPNsConstants.PushSource source, ZPNsErrorCode error);
}
