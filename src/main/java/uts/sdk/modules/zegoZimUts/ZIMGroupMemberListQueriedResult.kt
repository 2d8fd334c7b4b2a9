package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 查询指定ZEGOZIM群聊的成员列表的返回值
 */
open class ZIMGroupMemberListQueriedResult(
    /**
     * ZEGOZIM群聊ID
     *
     */
    @JsonNotNull
    var groupID: String,
    
    /**
     * 成员用户 ID 列表
     *
     * @nativeType customType
     * @uniNativeType object
     *
     */
    @JsonNotNull
    var userList: UTSArray<ZIMGroupMemberInfo>,
    
    /**
     * 获取下一组用户的标记。传递参数'nextFlag'=0查询群成员第一页。如果返回的nextFlag!=0，则有更多的用户数据，并且可以将返回的nextFlag值传递给下次调用此方法，获取下一组用户的信息，对于下一次调用，返回的参数nextFlag等于0表示没有更多的记录可供查询。
     *
     * @nativeType long
     */
    @JsonNotNull
    var nextFlag: Number
) : UTSObject()
