/*
 * Delivers a removed message reaction. Once isSucc accepts errorInfo, the SDK reaction is
 * converted by mZIMMessageReaction and wrapped in a ZIMMessageReactionDeletedResult for resolve.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageReactionDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessageReaction

internal class ZIMDeleteMessageReactionCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMMessageReactionDeletedResult) -> Unit
) : ZIMMessageReactionDeletedCallback {

    @Override
    override fun onMessageReactionDeleted(
        info: ZIMMessageReaction,
        errorInfo: ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {

            val res = ZIMMessageReactionDeletedResult(
                reaction = mZIMMessageReaction(info)
            )
            resolve(res)
        }
    }

}
