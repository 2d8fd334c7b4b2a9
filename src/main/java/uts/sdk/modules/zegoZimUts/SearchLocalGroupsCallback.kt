/*
 * Bridges the SDK's group search callback to a resolve/reject pair, converting the native
 * search-info list and forwarding nextFlag untouched.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupsSearchedCallback
import im.zego.zim.entity.ZIMError

@Suppress("DEPRECATION_ERROR")
internal class SearchLocalGroupsCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMGroupsSearchedResult) -> Unit): ZIMGroupsSearchedCallback {
    override fun onGroupsSearched(infos: ArrayList<im.zego.zim.entity.ZIMGroupSearchInfo>, nextFlag: Int, errorInfo: ZIMError) {
        // When isSucc returns false nothing is resolved here; reject is only given to isSucc.
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMGroupsSearchedResult(mZIMGroupSearchInfoList(infos), nextFlag));
        }
    }
}
