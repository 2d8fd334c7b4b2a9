/*
 * Carries one delete type; reading the lateinit field before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * JSON-object form of ZIMFriendDeleteConfig.
 */
open class ZIMFriendDeleteConfigJSONObject : UTSJSONObject() {
    open lateinit var type: Number
}
