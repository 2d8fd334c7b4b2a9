/*
 * Basic group identity, made of ID, name and avatar URL, all required strings.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ZIMGroupInfo (
    @JsonNotNull
    var groupID: String,
    @JsonNotNull
    var groupName: String,
    @JsonNotNull
    var groupAvatarUrl: String
): UTSObject() {}
