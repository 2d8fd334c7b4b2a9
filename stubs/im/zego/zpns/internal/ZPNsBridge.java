// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): the SDK's log,
// written to logcat while debug is on.
package im.zego.zpns.internal;

import android.util.Log;

public class ZPNsBridge {
    public static volatile boolean debug;

    public static void zpnsLogInfo(String tag, String msg) {
        if (debug) Log.i(tag, msg);
    }
}
