/*
 * Bridges a local file cache query to the supplied resolve and reject functions and keeps only the
 * total file size from the cache info.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMFileCacheQueriedCallback
import im.zego.zim.entity.ZIMFileCacheInfo

class QueryLocalFileCacheCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMFileCacheQueriedResult)->Unit) : ZIMFileCacheQueriedCallback{
    override fun onFileCacheQueried(info: ZIMFileCacheInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if(isSucc(errorInfo,reject)){
            resolve(ZIMFileCacheQueriedResult(info.totalFileSize))
        }
    }
}
