/*
 * Holds a group's new alias with the group ID and the operating user's ID, all non-null strings.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMEventOfGroupAliasUpdatedResult (
    @JsonNotNull
    var groupID:String,
    @JsonNotNull
    var groupAlias:String,
    @JsonNotNull
    var operatedUserID:String
):UTSObject()
