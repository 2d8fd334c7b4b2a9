/*
 * Bridges the SDK's local conversation search callback to resolve and reject, with isSucc checking
 * the error first.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMConversationsSearchedCallback

class ZIMSearchLocalConversationsCallback(
  private val reject: (Any) -> Unit,
  private val resolve: (ZIMConversationsSearchedResult) -> Unit
) : ZIMConversationsSearchedCallback {
  override fun onConversationsSearched(
    infos: ArrayList<im.zego.zim.entity.ZIMConversationSearchInfo>,
    nextFlag: Int,
    errorInfo: im.zego.zim.entity.ZIMError
  ) {
    if(isSucc(errorInfo,reject)) {
      // nextFlag goes into the result first and unchanged, while the search infos are mapped
      // through mZIMConversationSearchInfoList.
      this.resolve(
        ZIMConversationsSearchedResult(
          nextFlag,
          mZIMConversationSearchInfoList(infos)
        ))
    }
  }
}
