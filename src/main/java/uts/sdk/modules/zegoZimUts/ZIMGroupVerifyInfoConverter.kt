/*
 * Converts SDK group verification settings by passing joinMode, inviteMode and beInviteMode as
 * their value() results, in that positional order.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

val mZIMGroupVerifyInfo = fun(params: im.zego.zim.entity.ZIMGroupVerifyInfo): uts.sdk.modules.zegoZimUts.ZIMGroupVerifyInfo {
    return uts.sdk.modules.zegoZimUts.ZIMGroupVerifyInfo(
        params.joinMode.value(), params.inviteMode.value(), params.beInviteMode.value()
    )
}
