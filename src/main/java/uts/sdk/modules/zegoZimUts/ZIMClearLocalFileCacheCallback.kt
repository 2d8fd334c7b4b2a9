/*
 * Resolves with Unit once the local file cache is cleared. resolve is called only when isSucc
 * returns true for errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFileCacheClearedCallback
import im.zego.zim.entity.ZIMError

internal class ZIMClearLocalFileCacheCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: Unit) -> Unit
) : ZIMFileCacheClearedCallback {

    @Override
    override fun onFileCacheCleared(errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(Unit)
        }
    }

}
