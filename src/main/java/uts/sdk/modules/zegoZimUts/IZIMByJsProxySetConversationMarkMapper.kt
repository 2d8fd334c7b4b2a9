/*
 * Builds a ZIMConversationBaseInfo from a ZIMConversationBaseInfoJSONObject by copying its
 * conversationID and conversationType; this stateless singleton keeps nothing between calls.
 */
package uts.sdk.modules.zegoZimUts

internal object IZIMByJsProxySetConversationMarkMapper: (ZIMConversationBaseInfoJSONObject) -> ZIMConversationBaseInfo {
    override fun invoke(item: ZIMConversationBaseInfoJSONObject): ZIMConversationBaseInfo {
        return ZIMConversationBaseInfo(
            conversationID = item.conversationID,
            conversationType = item.conversationType
        )
    }
}
