/*
 * Wraps a UTSCallback as a Kotlin function that hands every ZIMEventOfUserRuleUpdatedResult
 * directly to it, unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnUserRuleUpdatedByJs1 (private val callback: UTSCallback) : (ZIMEventOfUserRuleUpdatedResult) -> Unit {
    override fun invoke(data: ZIMEventOfUserRuleUpdatedResult) {
        this.callback.invoke(data)
    }
}
