/*
 * Holds filter settings as a UTSJSONObject; the three lateinit fields throw if read before being
 * set, while isOnlyUnreadConversation starts as false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZIMConversationFilterOptionJSONObject : UTSJSONObject() {
    open lateinit var conversationTypes: UTSArray<Number>;
    open lateinit var marks: UTSArray<Number>;
    open lateinit var pinnedFilter: Number;
    open var isOnlyUnreadConversation: Boolean = false;

}
