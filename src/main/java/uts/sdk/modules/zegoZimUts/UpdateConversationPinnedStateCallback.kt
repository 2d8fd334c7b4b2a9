/*
 * Turns the SDK's pinned-state callback into a resolve call that carries the conversation ID and
 * the type's numeric value(); when the call does not succeed, only isSucc receives reject.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class UpdateConversationPinnedStateCallback(private val reject: RejectCallback, private val resolve: ResolveCallback<ZIMConversationPinnedStateUpdatedResult>): ZIMConversationPinnedStateUpdatedCallback {
    override fun onConversationPinnedStateUpdated(conversationID: String, conversationType: ZIMConversationType, errorInfo: ZIMError) {
        // resolve runs only when isSucc(errorInfo, reject) returns true; this class never calls
        // reject itself.
        if(isSucc(errorInfo, reject)) {
            // conversationType goes out as its value() number rather than the enum, the same way
            // the invite-mode callbacks send mode.
            resolve(ZIMConversationPinnedStateUpdatedResult (
                conversationID = conversationID,
                conversationType = conversationType.value() 
            ))
        }
    }
}
