/*
 * Adapts the native group-mute callback to resolve/reject functions: resolve runs only when isSucc
 * accepts errorInfo, with the group ID, mute flag and converted mute info.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupMutedCallback

class MuteGroupCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMGroupMutedResult)->Unit) : ZIMGroupMutedCallback {
	override fun onGroupMuted(groupID: String, isMute: Boolean, info: im.zego.zim.entity.ZIMGroupMuteInfo, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMGroupMutedResult(groupID = groupID,isMute = isMute,mutedInfo = mZIMGroupMuteInfo(info)));
		}
	}
}
