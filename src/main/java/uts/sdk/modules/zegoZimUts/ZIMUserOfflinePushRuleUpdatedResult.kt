/*
 * Carries the updated offline push rule; the Kotlin type keeps it non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMUserOfflinePushRuleUpdatedResult (
    /// Updated offline push rule
    @JsonNotNull
    var offlinePushRule: ZIMUserOfflinePushRule,
) : UTSObject() {
}
