/*
 * Bridges a group member count query to the supplied resolve and reject functions and passes the
 * count through unconverted.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback

class QueryGroupMemberCountCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMGroupMemberCountQueriedResult)->Unit) : ZIMGroupMemberCountQueriedCallback{
    override fun onGroupMemberCountQueried(groupID: String, count: Int, errorInfo: im.zego.zim.entity.ZIMError) {
        if(isSucc(errorInfo,reject)){
            // count is not checked, so zero resolves normally.
            resolve(ZIMGroupMemberCountQueriedResult(groupID, count))
        }
    }
}
