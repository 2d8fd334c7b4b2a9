/*
 * Wraps the non-nullable list of root-message reply count entries from one event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessageRepliedCountChangedResult (
	@JsonNotNull
	var infos: UTSArray<ZIMMessageRootRepliedCountInfo>
) : UTSObject()
