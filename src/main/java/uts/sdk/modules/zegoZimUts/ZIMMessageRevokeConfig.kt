/*
 * Revoke options: required extended data, plus optional push settings that default to null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMMessageRevokeConfig (
    @JsonNotNull
    var revokeExtendedData: String,
    var pushConfig: ZIMPushConfig? = null,
) : UTSObject() {}
