/*
 * Wraps the non-null array of group application records reported as updated.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupApplicationUpdatedResult (
    @JsonNotNull
    var applicationList:UTSArray<ZIMGroupApplicationInfo>
):UTSObject()
