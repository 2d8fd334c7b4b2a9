/*
 * Resolves a combined-message detail query by converting the native combine message with
 * mZIMMessage; resolve runs only when isSucc, given reject, accepts the error info.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMCombineMessageDetailQueriedCallback
import im.zego.zim.entity.ZIMCombineMessage

class QueryCombineMessageDetailCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMCombineMessageDetailQueriedResult)->Unit) : ZIMCombineMessageDetailQueriedCallback {
	override fun onCombineMessageDetailQueried(info: ZIMCombineMessage, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMCombineMessageDetailQueriedResult(message = mZIMMessage(info)));
		}
	}
}
