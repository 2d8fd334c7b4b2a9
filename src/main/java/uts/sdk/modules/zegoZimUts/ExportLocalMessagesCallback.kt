/*
 * Bridges local message export to three functions. Progress is forwarded on every report, and the
 * finished callback resolves with Unit only when isSucc accepts the error info.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageExportedCallback

class ExportLocalMessagesCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (Unit) -> Unit,
    private val progress: (currentMessageCount: Number, totalMessageCount: Number) -> Unit
) : ZIMMessageExportedCallback {
    override fun onMessageExported(errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(Unit)
        }
    }

    /**
     * Progress has no error check. The counts go through unchanged as Number, for example 40 of
     * 200 messages.
     */
    override fun onMessageExportingProgress(currentMessageCount: Long, totalMessageCount: Long) {
        progress.invoke(currentMessageCount, totalMessageCount)
    }
}
