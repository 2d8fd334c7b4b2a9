// Stand-in for the IM SDK, which no registry serves: its log, which the page writes to and uploadLog sends.
package im.zego.zim.internal.util;

import android.util.Log;
import java.util.ArrayList;

public class ZIMLogUtil {
    private static final ArrayList<String> lines = new ArrayList<>();

    static void writeCustomLog(String customLog, String moduleName) {
        String line = "[" + moduleName + "] " + customLog;
        Log.i("ZIM", line);
        synchronized (lines) { lines.add(line); }
    }

    /** The lines written since the last upload, which the upload takes away. */
    public static ArrayList<String> lines() {
        synchronized (lines) { ArrayList<String> l = new ArrayList<>(lines); lines.clear(); return l; }
    }
}
