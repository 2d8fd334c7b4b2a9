/*
 * Bridges a paged receipt member list query to the supplied resolve and reject functions; its body
 * is identical to QueryGroupMessageReceiptUnreadMemberListCallback, so the two differ only in
 * class name.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback

class QueryGroupMessageReceiptReadMemberListCallback (
    val reject: (reason: Any)->Unit,
    val resolve: (data: ZIMGroupMessageReceiptMemberListQueriedResult)->Unit
) : ZIMGroupMessageReceiptMemberListQueriedCallback{
    override fun onGroupMessageReceiptMemberListQueried(
        groupID: String,
        infos: ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>,
        nextFlag: Int,
        errorInfo: im.zego.zim.entity.ZIMError
    ) {
        if(isSucc(errorInfo,reject)){
            // The result order is groupID, then the converted list, then nextFlag.
            resolve(ZIMGroupMessageReceiptMemberListQueriedResult(groupID,mZIMGroupMemberInfoList(infos),nextFlag))
        }
    }
}
