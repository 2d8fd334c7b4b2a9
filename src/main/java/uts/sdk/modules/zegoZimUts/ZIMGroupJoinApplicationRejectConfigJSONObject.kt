/*
 * JSON-object form of the join-rejection options; pushConfig stays null until assigned.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMGroupJoinApplicationRejectConfigJSONObject : UTSJSONObject() {
    public open var pushConfig: ZIMPushConfig? = null
}
