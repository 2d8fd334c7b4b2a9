/*
 * Gathers everything known about one group: its basic info, alias, notice, attribute map,
 * notification status, creation time, member limit, and the nested mute and verify settings, all
 * required and non-null.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

class ZIMGroupFullInfo (
    @JsonNotNull
    var baseInfo: ZIMGroupInfo,
    @JsonNotNull
    var groupAlias: String,
    @JsonNotNull
    var groupNotice: String,
    @JsonNotNull
    var groupAttributes: UTSJSONObject,
    @JsonNotNull
    var notificationStatus: Number,
    @JsonNotNull
    var createTime: Number,
    @JsonNotNull
    var maxMemberCount: Number,
    @JsonNotNull
    var mutedInfo: ZIMGroupMuteInfo,
    @JsonNotNull
    var verifyInfo: ZIMGroupVerifyInfo
): UTSObject() {}
