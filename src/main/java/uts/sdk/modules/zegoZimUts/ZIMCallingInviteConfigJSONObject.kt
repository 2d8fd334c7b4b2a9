package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * The Configuration of Cllaing Invitation.
 */
open class ZIMCallingInviteConfigJSONObject: UTSJSONObject() {
    /**
     * Offline push infomation.
     */
    var pushConfig: ZIMPushConfig? = null;
}
