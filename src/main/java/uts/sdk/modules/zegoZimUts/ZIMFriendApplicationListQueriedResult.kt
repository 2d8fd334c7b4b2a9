/*
 * Carries one page of friend applications; pass nextFlag back in
 * ZIMFriendApplicationListQueryConfig to fetch the following page.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMFriendApplicationListQueriedResult(
    @JsonNotNull
    open var applicationList: UTSArray<ZIMFriendApplicationInfo>,
    @JsonNotNull
    open var nextFlag: Number
) : UTSObject() {
}
