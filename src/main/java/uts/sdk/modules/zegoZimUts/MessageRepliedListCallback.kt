/*
 * Turns the replied-list query callback into a resolve/reject pair. It builds the root message's
 * reply summary and resolves with it, the converted page of replies and nextFlag.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageRepliedListQueriedCallback

internal class MessageRepliedListCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve:(data: ZIMMessageRepliedListQueriedResult) -> Unit
) : ZIMMessageRepliedListQueriedCallback {
    override fun onMessageRepliedListQueried(infos: ArrayList<im.zego.zim.entity.ZIMMessage>, nextFlag: Long, info: im.zego.zim.entity.ZIMMessageRootRepliedInfo, errorInfo: im.zego.zim.entity.ZIMError) {
       val isSucc = isSucc(errorInfo,reject)
       if(isSucc){
           // state is reduced to its value() so the result does not hold the SDK enum itself;
           // message is left unset here and filled in below.
           val rootRepliedInfo = ZIMMessageRootRepliedInfo(
                state = info.state.value(),
                senderUserID = info.senderUserID,
                repliedCount = info.repliedCount,
                sentTime = info.sentTime
           )
           val message = info.message
           // The root message can be null, in which case rootRepliedInfo.message keeps its default
           // instead of being converted.
           if(message != null){
               rootRepliedInfo.message = mZIMMessage(message)
           }

           // These arguments are positional, so they must follow the constructor's order:
           // nextFlag, the root info, then the reply list.
           resolve(
               ZIMMessageRepliedListQueriedResult(
                   nextFlag,
                   rootRepliedInfo,
                   mZIMMessageList(infos)
               )
           )
       }
    }
}
