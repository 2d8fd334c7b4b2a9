/*
 * JSON-object form of basic group info; each lateinit field throws if read before it is assigned.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMGroupInfoJSONObject: UTSJSONObject() {
    lateinit var groupAvatarUrl: String
    lateinit var groupID: String
    lateinit var groupName: String
}
