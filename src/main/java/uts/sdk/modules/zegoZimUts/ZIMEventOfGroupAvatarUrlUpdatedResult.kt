/*
 * Holds one group avatar change as a UTSObject subclass: two non-null strings plus the operation
 * details.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupAvatarUrlUpdatedResult(
    /**
     * 群组 ID
     */
    @JsonNotNull
    var groupID:String,

    /**
     * 新的群头像地址
     */
    @JsonNotNull
    var groupAvatarUrl:String,


    /**
     * 操作信息
     */
    @JsonNotNull
    var operatedInfo:ZIMGroupOperatedInfo
):UTSObject()
