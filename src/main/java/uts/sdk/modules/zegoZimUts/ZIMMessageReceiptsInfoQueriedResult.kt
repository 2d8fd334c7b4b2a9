/*
 * Receipt query result: the receipt entries found, plus the IDs of messages that reported errors.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMMessageReceiptsInfoQueriedResult (
    @JsonNotNull
    var infos: UTSArray<ZIMMessageReceiptInfo>,
    @JsonNotNull
    var errorMessageIDs: UTSArray<String>,
) : UTSObject() {}
