/*
 * Extra details for a received message, with an offline flag that defaults to false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageReceivedInfo (
    @JsonNotNull
    var isOfflineMessage: Boolean = false,
) : UTSObject() {}
