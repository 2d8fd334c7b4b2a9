/*
 * JSON-object form of the revoke options, where only pushConfig may be left null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMMessageRevokeConfigJSONObject: UTSJSONObject() {
    lateinit var revokeExtendedData: String;
    var pushConfig: ZIMPushConfig? = null;
}
