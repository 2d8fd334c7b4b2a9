/*
 * Bridges a paged receipt member list query to the supplied resolve and reject functions,
 * implementing the same SDK interface as the read-member callback with an identical body.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback

class QueryGroupMessageReceiptUnreadMemberListCallback (
    val reject: (reason: Any)->Unit,
    val resolve: (data: ZIMGroupMessageReceiptMemberListQueriedResult)->Unit
) : ZIMGroupMessageReceiptMemberListQueriedCallback{
    override fun onGroupMessageReceiptMemberListQueried(
        groupID: String,
        infos: java.util.ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>,
        nextFlag: Int,
        errorInfo: im.zego.zim.entity.ZIMError
    ) {
        if(isSucc(errorInfo,reject)){
            // Nothing is resolved if isSucc rejects errorInfo, and reject is only reached through
            // that call.
            resolve(ZIMGroupMessageReceiptMemberListQueriedResult(groupID,mZIMGroupMemberInfoList(infos),nextFlag))
        }
    }
}
