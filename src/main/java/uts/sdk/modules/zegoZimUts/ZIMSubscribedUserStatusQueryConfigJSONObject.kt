/*
 * Holds an optional list of user ID strings, null unless assigned.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZIMSubscribedUserStatusQueryConfigJSONObject : UTSJSONObject() {
    open var userIDs: UTSArray<String>? = null
}
