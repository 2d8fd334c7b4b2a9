/*
 * Pairs a numeric action code with the group application records affected by a list change.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupApplicationListChangedResult (
    @JsonNotNull
    var action:Number,
    @JsonNotNull
    var applicationList:UTSArray<ZIMGroupApplicationInfo>
):UTSObject()
