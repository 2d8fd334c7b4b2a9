/*
 * Options for sending a group join application: required wording plus an optional push config that
 * defaults to null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMGroupJoinApplicationSendConfig (
    @JsonNotNull
    public open var wording: String,
    public open var pushConfig: ZIMPushConfig? = null,
) : UTSObject() {
}
