/*
 * One page of friends from a list query; pass nextFlag into ZIMFriendListQueryConfig to request
 * the next page.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMFriendListQueriedResult(
    @JsonNotNull
    open var friendList: UTSArray<ZIMFriendInfo>,
    @JsonNotNull
    open var nextFlag: Number
) : UTSObject() {
}
