package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback

class QueryGroupMemberListCallback (val reject: (reason: Any)->Unit, val resolve: (data: ZIMGroupMemberListQueriedResult)->Unit) : ZIMGroupMemberListQueriedCallback{
    override fun onGroupMemberListQueried(groupID: String,infos: java.util.ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>,nextFlag:Int,errorInfo:im.zego.zim.entity.ZIMError){
        if(isSucc(errorInfo,reject)){
            // Here nextFlag goes after the converted list, unlike in the application list result.
            resolve(ZIMGroupMemberListQueriedResult(groupID, mZIMGroupMemberInfoList(infos), nextFlag))
        }
    }
}
