/*
 * Log settings whose three fields are nullable and default to null, so any of them may be left
 * out.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

open class ZIMLogConfig(
    public var logPath: String? = null, // 日志文件存放路径

    public var logSize: Number? = null, // 日志文件大小

    public var logLevel: String? = null, // 日志等级
) : UTSObject() {
}
