/*
 * Bridges a group application list query result from the SDK to the resolve and reject functions
 * supplied at construction.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback

class QueryGroupApplicationListCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMGroupApplicationListQueriedResult)->Unit) : ZIMGroupApplicationListQueriedCallback{
    override fun onGroupApplicationListQueried(infos: java.util.ArrayList<im.zego.zim.entity.ZIMGroupApplicationInfo>, nextFlag: Int, errorInfo:im.zego.zim.entity.ZIMError){
        if(isSucc(errorInfo,reject)){
            // nextFlag goes first in the result, ahead of the converted list.
            resolve(ZIMGroupApplicationListQueriedResult(nextFlag, mZIMGroupApplicationInfoList(infos)))
        }
    }
}
