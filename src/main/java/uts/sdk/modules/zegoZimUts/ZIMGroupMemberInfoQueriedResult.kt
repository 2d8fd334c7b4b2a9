package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 查询指定ZEGOZIM群聊中指定成员信息的返回值
 */
open class ZIMGroupMemberInfoQueriedResult(
    /**
     * 群ID
     *
     * @nativeType string
     */
    @JsonNotNull
    var groupID: String,
    
    /**
     * 群成员信息
     *
     *
     * @nativeType customType
     * @uniNativeType object
     *
     */
    @JsonNotNull
    var userInfo: ZIMGroupMemberInfo
) : UTSObject()
