/*
 * Settings object for a user status subscription, holding only its required duration.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMUserStatusSubscribeConfig (
    /// User status subscription period
    @JsonNotNull
    var subscriptionDuration: Number,
) : UTSObject() {
}
