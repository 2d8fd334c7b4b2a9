/*
 * Turns the native message-pin callback into a promise-style outcome, resolving with Unit once
 * isSucc accepts errorInfo.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessagePinnedCallback

class PinMessageCallback(private val reject: (error: Any)->Unit,private val resolve: (Unit)->Unit) : ZIMMessagePinnedCallback {
	override fun onMessagePinned(errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(Unit);
		}
	}
}
