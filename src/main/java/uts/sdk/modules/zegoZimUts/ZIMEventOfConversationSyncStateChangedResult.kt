/*
 * Holds a single non-null numeric state for conversation sync changes.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfConversationSyncStateChangedResult (
    @JsonNotNull
    var state:Number
):UTSObject()
