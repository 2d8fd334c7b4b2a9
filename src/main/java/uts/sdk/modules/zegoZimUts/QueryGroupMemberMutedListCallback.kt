/*
 * Bridges a paged muted-member list query to the supplied resolve and reject functions.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMemberMutedListQueriedCallback

class QueryGroupMemberMutedListCallback (
    val reject: (reason: Any)->Unit,
    val resolve: (data: ZIMGroupMemberMutedListQueriedResult)->Unit
) : ZIMGroupMemberMutedListQueriedCallback{
    override fun onGroupMemberListQueried(
        groupID: String,
        nextFlag: Long,
        infos: ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>,
        errorInfo: im.zego.zim.entity.ZIMError
    ){
        if(isSucc(errorInfo,reject)){
            // The argument order differs from the plain member list result, because nextFlag comes
            // before the converted list.
            resolve(ZIMGroupMemberMutedListQueriedResult(groupID, nextFlag, mZIMGroupMemberInfoList(infos)))
        }
    }
}
