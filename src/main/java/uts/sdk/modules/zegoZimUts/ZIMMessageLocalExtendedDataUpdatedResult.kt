/*
 * Carries one required ZIMMessage as a local extended-data update result.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMMessageLocalExtendedDataUpdatedResult(
	@JsonNotNull
	var message: ZIMMessage
) : UTSObject()
