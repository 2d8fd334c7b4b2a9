package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback

class ZIMSearchGlobalLocalMessagesCallback(
  private val reject: (Any) -> Unit,
  private val zim: ZIM,
  private val resolve: (ZIMMessagesGlobalSearchedResult) -> Unit
) : ZIMMessagesGlobalSearchedCallback {
  override fun onMessagesGlobalSearched(
    infos: ArrayList<im.zego.zim.entity.ZIMMessage>,
    nextMessage: im.zego.zim.entity.ZIMMessage,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    // zim is used only for putNextMessage. nextMessage is set through also after the result is
    // built, before resolve receives it.
    if(isSucc(errorInfo,reject)) {
			// the next message is kept by the ZIM instance and handed out as its stored form
			this.resolve(
				ZIMMessagesGlobalSearchedResult(
					mZIMMessageList(infos))
					.also { it.nextMessage = zim.putNextMessage(nextMessage)
				})
    }
  }
}
