/*
 * Bridges the receipts-info query callback to resolve/reject. It resolves once with the converted
 * receipt infos and with the message IDs the SDK listed in errorMessageIDs.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback

internal class MessageReceiptsInfoCallback(
	private val reject: (err: Any) -> Unit,
	private val resolve: (data: ZIMMessageReceiptsInfoQueriedResult) -> Unit
) : ZIMMessageReceiptsInfoQueriedCallback {
	override fun onMessageReceiptsInfoQueried(infos: ArrayList<im.zego.zim.entity.ZIMMessageReceiptInfo>, errorMessageIDs: ArrayList<Long>, errorInfo: im.zego.zim.entity.ZIMError) {
		// Per-message failures in errorMessageIDs do not cause reject here; they are returned
		// inside the resolved result.
		val isSucc = isSucc(errorInfo, reject)
		if (isSucc) {
			resolve(ZIMMessageReceiptsInfoQueriedResult(
				infos = mZIMMessageReceiptInfoList(infos),
				errorMessageIDs = mStringArray(errorMessageIDs)
			))
		}
	}
}
