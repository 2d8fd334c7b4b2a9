package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 踢人返回参数
 */
open class ZIMGroupMemberKickedResult(
    /**
     * ZEGOZIM群聊ID
     */
    @JsonNotNull
    var groupID: String,
    
    /**
     * 被踢的用户 ID 列表
     *
     */
    @JsonNotNull
    var kickedUserIDs: UTSArray<String>,

    /**
     * 有错误的用户信息
     *
     */
    @JsonNotNull
    var errorUserList: UTSArray<ZIMErrorUserInfo>
) : UTSObject()
