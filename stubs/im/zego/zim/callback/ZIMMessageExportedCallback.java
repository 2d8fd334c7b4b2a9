// Stand-in for the IM SDK, which no registry serves: callback.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMMessageExportedCallback {
    void onMessageExported(ZIMError errorInfo);
    void onMessageExportingProgress(long progress, long total);
}
