/*
 * Bridges a media download to three functions. The SDK's finished callback resolves with the
 * converted message when isSucc accepts the error. Each progress report is forwarded as it
 * arrives.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMediaDownloadedCallback

class DownloadMediaFileCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (ZIMMediaDownloadedResult) -> Unit,
    private val progress: (info: ZIMMessage, currentFileSize: Number, totalFileSize: Number) -> Unit
) : ZIMMediaDownloadedCallback {
    override fun onMediaDownloaded(info: im.zego.zim.entity.ZIMMessage, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(ZIMMediaDownloadedResult(mZIMMessage(info)))
        }
    }

    override fun onMediaDownloadingProgress(
        info: im.zego.zim.entity.ZIMMessage,
        currentFileSize: Long,
        totalFileSize: Long
    ) {
        // Progress runs on every report and has no isSucc check. The Long sizes are passed
        // straight through as Number values.
        progress.invoke(mZIMMessage(info), currentFileSize, totalFileSize)
    }
}
