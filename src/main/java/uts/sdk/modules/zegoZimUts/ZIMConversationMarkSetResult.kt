/*
 * Carries the ZIMConversationBaseInfo array passed to the constructor as a UTSObject, stored in a
 * mutable non-null field.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMConversationMarkSetResult(failedConversationInfos: UTSArray<ZIMConversationBaseInfo>) : UTSObject() {
    @JsonNotNull
    open var failedConversationInfos = failedConversationInfos

}
