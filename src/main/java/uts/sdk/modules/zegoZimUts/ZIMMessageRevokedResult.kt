/*
 * Wraps one required ZIMMessage as a UTSObject result.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageRevokedResult (
    @JsonNotNull
    open var message: ZIMMessage,
) : UTSObject() {}
