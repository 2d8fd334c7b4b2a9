/*
 * JSON-object form of the join-acceptance options; pushConfig stays null until assigned.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMGroupJoinApplicationAcceptConfigJSONObject : UTSJSONObject() {
    public open var pushConfig: ZIMPushConfig? = null
}
