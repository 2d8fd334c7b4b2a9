/*
 * count and nextFlag are lateinit, so reading either before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMRoomMemberQueryConfigJSONObject : UTSJSONObject() {
    open lateinit var count: Number

    open lateinit var nextFlag: String
}
