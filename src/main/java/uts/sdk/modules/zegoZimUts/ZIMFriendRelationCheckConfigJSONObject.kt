/*
 * Carries one relation-check type; reading its lateinit field before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * JSON-object form of ZIMFriendRelationCheckConfig.
 */
open class ZIMFriendRelationCheckConfigJSONObject : UTSJSONObject() {
    open lateinit var type: Number
}
