/*
 * Bridges a group list query result to the supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupListQueriedCallback

class QueryGroupListCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMGroupListQueriedResult)->Unit) : ZIMGroupListQueriedCallback{
    override fun onGroupListQueried(infos: ArrayList<im.zego.zim.entity.ZIMGroup>, errorInfo: im.zego.zim.entity.ZIMError) {
        if(isSucc(errorInfo,reject)){
            // There is no size check, so an empty infos list resolves like any other.
            resolve(ZIMGroupListQueriedResult(mZIMGroupList(infos)))
        }
    }
}
