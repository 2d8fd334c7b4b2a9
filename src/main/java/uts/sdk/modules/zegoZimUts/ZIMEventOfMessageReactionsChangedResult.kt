/*
 * Wraps the non-nullable list of message reactions delivered by one reactions-changed event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessageReactionsChangedResult (
	@JsonNotNull
	var reactions: UTSArray<ZIMMessageReaction>
) : UTSObject()
