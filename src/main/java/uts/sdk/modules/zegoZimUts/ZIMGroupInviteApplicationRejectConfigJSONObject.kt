/*
 * JSON-object form of the invite-rejection options; pushConfig stays null until assigned.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMGroupInviteApplicationRejectConfigJSONObject : UTSJSONObject() {
    public open var pushConfig: ZIMPushConfig? = null
}
