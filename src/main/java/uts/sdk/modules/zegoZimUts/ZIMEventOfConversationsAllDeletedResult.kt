/*
 * Carries a non-null count reported when all conversations are deleted.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfConversationsAllDeletedResult (
    @JsonNotNull
    var count:Number
):UTSObject()
