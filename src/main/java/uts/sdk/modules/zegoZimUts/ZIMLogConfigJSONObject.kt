/*
 * Holds the same three nullable log settings as ZIMLogConfig, but as mutable properties of a
 * UTSJSONObject subclass.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMLogConfigJSONObject : UTSJSONObject() {

    public var logPath: String? = null; // 日志文件存放路径

    public var logSize: Number? = null;  // 日志文件大小

    public var logLevel: String? = null; // 日志等级

}
