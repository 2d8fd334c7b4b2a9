/*
 * Wraps one required ZIMUserRule, named userRule, as a result object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNUSED")
open class ZIMEventOfUserRuleUpdatedResult(
	@JsonNotNull
    open var userRule: ZIMUserRule
): UTSObject()
