/*
 * Carries the updated total unread message count as one non-null number.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult (
    @JsonNotNull
    var totalUnreadMessageCount:Number
):UTSObject()
