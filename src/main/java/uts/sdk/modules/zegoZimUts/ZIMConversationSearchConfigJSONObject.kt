/*
 * Mirrors the search settings as a UTSJSONObject with nine lateinit fields and no constructor, so
 * every field must be assigned before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZIMConversationSearchConfigJSONObject : UTSJSONObject() {
    open lateinit var keywords: UTSArray<String>;
    open lateinit var senderUserIDs: UTSArray<String>;
    open lateinit var messageTypes: UTSArray<Number>;
    open lateinit var subMessageTypes: UTSArray<Number>;
    open lateinit var startTime: Number;
    open lateinit var endTime: Number;
    open lateinit var totalConversationCount: Number;
    open lateinit var conversationMessageCount: Number;
    open lateinit var nextFlag: Number;

}
