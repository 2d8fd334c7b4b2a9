/*
 * Turns the message-reaction-added callback into a resolve/reject outcome: once isSucc, which also
 * receives reject, returns true, the reaction is converted by mZIMMessageReaction and resolved.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageReactionAddedCallback

internal class AddMessageReactionCallback(private val reject: (Any) -> Unit, private val resolve: (result: ZIMMessageReactionAddedResult) -> Unit) : ZIMMessageReactionAddedCallback {

    override fun onMessageReactionAdded(info: im.zego.zim.entity.ZIMMessageReaction, errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve(ZIMMessageReactionAddedResult(mZIMMessageReaction(info)))
        }
    }
}
