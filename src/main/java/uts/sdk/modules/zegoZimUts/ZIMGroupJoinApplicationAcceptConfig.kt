/*
 * Options for accepting a group join application: one optional push config, null by default.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

open class ZIMGroupJoinApplicationAcceptConfig (
    public open var pushConfig: ZIMPushConfig? = null,
) : UTSObject() {
}
