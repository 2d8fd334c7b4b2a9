package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

/**
 * The Configuration of Cllaing Invitation.
 */
open class ZIMCallingInviteConfig (
    /**
     * Offline push infomation.
     */
    var pushConfig: ZIMPushConfig? = null,
) : UTSObject() {
}
