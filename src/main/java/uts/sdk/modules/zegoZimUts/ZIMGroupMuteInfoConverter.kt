/*
 * Converts group mute settings, passing the mode as its value() and copying the expiry time.
 */
@file:JvmName("IndexKt")
@file:JvmMultifileClass

package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

val mZIMGroupMuteInfo = fun(params: im.zego.zim.entity.ZIMGroupMuteInfo): uts.sdk.modules.zegoZimUts.ZIMGroupMuteInfo {
    // The cast to UTSArray<Number> does not check element types at runtime, because generics are
    // erased.
    return uts.sdk.modules.zegoZimUts.ZIMGroupMuteInfo(
        params.mode.value(), params.expiredTime, UTSArray.fromNative(params.roles) as UTSArray<Number>
    )
}
