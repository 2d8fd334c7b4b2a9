/*
 * Options for rejecting a friend application; pushConfig is optional and defaults to null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

open class ZIMFriendApplicationRejectConfig(
open var pushConfig: ZIMPushConfig? = null
) : UTSObject() {
}
