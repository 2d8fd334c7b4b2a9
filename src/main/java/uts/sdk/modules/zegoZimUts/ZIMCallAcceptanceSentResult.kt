/*
 * Typed result carrying a single required callID string, annotated @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMCallAcceptanceSentResult (
    @JsonNotNull
    var callID: String
): UTSObject() {
}
