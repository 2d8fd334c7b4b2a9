/*
 * Maps one SDK friend application: applyUser goes through mZIMUserInfo, and type and state become
 * value().
 */
package uts.sdk.modules.zegoZimUts

internal object ZIMFriendApplicationInfoConverter : (im.zego.zim.entity.ZIMFriendApplicationInfo) -> ZIMFriendApplicationInfo {
	override fun invoke(info: im.zego.zim.entity.ZIMFriendApplicationInfo): ZIMFriendApplicationInfo {
		// Arguments are positional, so they must follow the constructor's parameter order.
		return ZIMFriendApplicationInfo(
			mZIMUserInfo(info.applyUser),
			info.wording,
			info.createTime,
			info.updateTime,
			info.type.value(),
			info.state.value()
		)

	}
}

internal val mZIMFriendApplicationInfo = ZIMFriendApplicationInfoConverter
