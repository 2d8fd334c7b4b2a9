/*
 * UTSJSONObject form of the query settings; count must be assigned before read.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMConversationQueryConfigJSONObject : UTSJSONObject() {
    open lateinit var count: Number;
    open var nextConversation: String? = null;
}
