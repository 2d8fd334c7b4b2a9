/*
 * Bridges a group attributes query result to the supplied resolve and reject functions, resolving
 * only when isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback

class QueryGroupAttributesCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMGroupAttributesQueriedResult)->Unit) : ZIMGroupAttributesQueriedCallback{
    override fun onGroupAttributesQueried(groupID: String, info: HashMap<String, String>, errorInfo: im.zego.zim.entity.ZIMError) {
        // reject is passed to isSucc, and this class never calls it directly.
        if(isSucc(errorInfo,reject)){
            resolve(ZIMGroupAttributesQueriedResult(groupID,mMap(info)))
        }
    }
}
