/*
 * Options for rejecting a group invite application: one optional push config, null by default.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

open class ZIMGroupInviteApplicationRejectConfig (
    public open var pushConfig: ZIMPushConfig? = null,
) : UTSObject() {
}
