/*
 * Bridges a single group member info query to the supplied resolve and reject functions and keeps
 * the group ID beside the converted member info.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback

class QueryGroupMemberInfoCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMGroupMemberInfoQueriedResult)->Unit) : ZIMGroupMemberInfoQueriedCallback{
    override fun onGroupMemberInfoQueried(groupID: String,info:im.zego.zim.entity.ZIMGroupMemberInfo,errorInfo:im.zego.zim.entity.ZIMError){
        if(isSucc(errorInfo,reject)){
            resolve(ZIMGroupMemberInfoQueriedResult(groupID, mZIMGroupMemberInfo(info)))
        }
    }
}
