/*
 * JSON-object form of ZIMFriendApplicationRejectConfig, with a single nullable pushConfig.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMFriendApplicationRejectConfigJSONObject : UTSJSONObject() {
    open var pushConfig: ZIMPushConfig? = null
}
