/*
 * Bridges a single group info query result to the supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupInfoQueriedCallback

class QueryGroupInfoCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMGroupInfoQueriedResult)->Unit) : ZIMGroupInfoQueriedCallback{
    override fun onGroupInfoQueried(info: im.zego.zim.entity.ZIMGroupFullInfo, errorInfo: im.zego.zim.entity.ZIMError) {
        if(isSucc(errorInfo,reject)){
            // The full info is converted before it is wrapped, and nothing is resolved when isSucc
            // returns false.
            resolve(ZIMGroupInfoQueriedResult(mZIMGroupFullInfo(info)))
        }
    }
}
