// Stand-in for the IM SDK, which no registry serves: log utility.
package im.zego.zim.internal.util;

public class ZIMLogUtil {
    static void writeCustomLog(String customLog, String moduleName) { }
}
