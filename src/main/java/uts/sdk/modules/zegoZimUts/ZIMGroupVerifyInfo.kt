/*
 * Holds three group mode values, joinMode, inviteMode and beInviteMode, as @JsonNotNull Number
 * fields with no defaults.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupVerifyInfo(
    @JsonNotNull
    public var joinMode: Number,

    @JsonNotNull
    public var inviteMode: Number,
    @JsonNotNull
    public var beInviteMode: Number,
) : UTSObject() {
}
