/*
 * Wraps the non-nullable list of read receipt entries delivered by one receipt-changed event.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfMessageReceiptChangedResult (
	/**
	 * 会话已读包含的信息
	 */
	@JsonNotNull
	var infos: UTSArray<ZIMMessageReceiptInfo>
) : UTSObject()
