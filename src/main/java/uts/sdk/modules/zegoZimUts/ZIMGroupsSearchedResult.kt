/*
 * A list of ZIMGroupSearchInfo entries plus nextFlag, a Number with the same name as the search
 * config's paging field.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ZIMGroupsSearchedResult(
    @JsonNotNull
    public var groupSearchInfoList: UTSArray<ZIMGroupSearchInfo>,

    @JsonNotNull
    public var nextFlag: Number,
) : UTSObject() {
}
