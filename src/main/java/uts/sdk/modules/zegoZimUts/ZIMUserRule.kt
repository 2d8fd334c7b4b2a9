/*
 * User rule whose only setting is the required offline push rule.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMUserRule (
    /// Offline push rule
    @JsonNotNull
    var offlinePushRule: ZIMUserOfflinePushRule,
) : UTSObject() {
}
