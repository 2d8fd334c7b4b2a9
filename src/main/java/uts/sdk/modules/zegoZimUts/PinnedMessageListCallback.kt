/*
 * Adapts the pinned-message query callback. When isSucc accepts errorInfo, it resolves with the
 * converted pinned messages; otherwise resolve stays uncalled, and reject has already been passed
 * to isSucc.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMPinnedMessageListQueriedCallback

internal class PinnedMessageListCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (data: ZIMPinnedMessageListQueriedResult) -> Unit
) : ZIMPinnedMessageListQueriedCallback {

    override fun onPinnedMessageListQueried(infos: ArrayList<im.zego.zim.entity.ZIMMessage>, errorInfo: im.zego.zim.entity.ZIMError) {
        val isSucc = isSucc(errorInfo,reject)
        if(isSucc){
            resolve(
                ZIMPinnedMessageListQueriedResult(
                    mZIMMessageList(infos)
                )
            )
        }
    }

}
