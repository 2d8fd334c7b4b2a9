/*
 * Reduces a ZIMConversationBaseInfoJSONObject to a typed ZIMConversationBaseInfo holding only
 * conversationID and conversationType; nothing else on item is carried over.
 */
package uts.sdk.modules.zegoZimUts

internal object ZIMByJsSetConversationMarkByJs2 : (ZIMConversationBaseInfoJSONObject) -> ZIMConversationBaseInfo {
    override fun invoke(item: ZIMConversationBaseInfoJSONObject): ZIMConversationBaseInfo {
        return ZIMConversationBaseInfo(
            conversationID = item.conversationID,
            conversationType = item.conversationType
        )
    }
}
