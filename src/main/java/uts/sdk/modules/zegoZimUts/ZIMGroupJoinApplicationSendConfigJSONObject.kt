/*
 * JSON-object form of the join-send options; wording is lateinit, so reading it before assignment
 * throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMGroupJoinApplicationSendConfigJSONObject : UTSJSONObject() {
    public open lateinit var wording: String
    public open var pushConfig: ZIMPushConfig? = null
}
