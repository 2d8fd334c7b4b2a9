/*
 * Records when and how a member entered a group; operatedUser is optional and defaults to null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMGroupEnterInfo (
    @JsonNotNull
    var enterTime: Number,
    @JsonNotNull
    var enterType: Number,
    var operatedUser: ZIMGroupMemberSimpleInfo? = null
): UTSObject() {}
