/*
 * Bundles one group's ID, its list of attribute update records and the operation info, all marked
 * non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupAttributesUpdatedResult (
    @JsonNotNull
    var groupID:String,
    @JsonNotNull
    var infoList:UTSArray<ZIMGroupAttributesUpdateInfo>,
    @JsonNotNull
    var operatedInfo:ZIMGroupOperatedInfo
):UTSObject()
