/*
 * Typed result pairing a callID with errorInvitees, a string array; both must be supplied at
 * construction.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMCallCancelSentResult (
    @JsonNotNull
    var callID: String,
    @JsonNotNull
    var errorInvitees: UTSArray<String>
): UTSObject() {
}
