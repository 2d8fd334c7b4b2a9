/*
 * Adapts the SDK's group-member search callback to a resolve/reject pair: on success it converts
 * the member list and passes groupID and nextFlag through unchanged.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMembersSearchedCallback
import im.zego.zim.entity.ZIMError

@Suppress("DEPRECATION_ERROR")
internal class SearchLocalGroupMembersCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMGroupMembersSearchedResult) -> Unit): ZIMGroupMembersSearchedCallback {
    override fun onGroupMembersSearched(groupID: String, infos: ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>, nextFlag: Int, errorInfo: ZIMError) {
        // resolve runs only when isSucc returns true; reject is handed to isSucc rather than
        // called here.
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMGroupMembersSearchedResult(groupID, mZIMGroupMemberInfoList(infos), nextFlag));
        }
    }
}
