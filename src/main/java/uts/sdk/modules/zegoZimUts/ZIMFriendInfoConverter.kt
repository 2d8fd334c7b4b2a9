/*
 * Maps one SDK friend record, copying its scalar fields and passing friendAttributes through mMap.
 */
package uts.sdk.modules.zegoZimUts

internal object ZIMFriendInfoConverter : (im.zego.zim.entity.ZIMFriendInfo) -> ZIMFriendInfo {
	override fun invoke(info: im.zego.zim.entity.ZIMFriendInfo): ZIMFriendInfo {
		// Positional arguments must match the constructor's parameter order.
		return ZIMFriendInfo(
			info.userID,
			info.userName,
			info.userAvatarUrl,
			info.wording,
			info.friendAlias,
			mMap(info.friendAttributes),
			info.createTime
		)
	}
}

internal val mZIMFriendInfo = ZIMFriendInfoConverter
