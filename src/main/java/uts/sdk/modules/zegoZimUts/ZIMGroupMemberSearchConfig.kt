package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 群成员搜索配置
 */
open class ZIMGroupMemberSearchConfig(
    
    /**
     * 关键字列表
     *
     * @nativeType string 数组
     */
    @JsonNotNull
    var keywords: UTSArray<String>,

    /**
     * 是否也搜索群中备注
     */
    @JsonNotNull
    var isAlsoMatchGroupMemberNickname: Boolean = false,
    
    /**
     * 群成员个数
     *
     * @nativeType int
     */
    @JsonNotNull
    var count: Number,
    
    /**
     * 获取下一组用户的标记。传递参数'nextFlag'=0查询群成员第一页。
     *
     * 如果返回的nextFlag!=0，则有更多的用户数据，并且可以将返回的nextFlag值传递给下次调用此方法，获取下一组用户的信息
     * 对于下一次调用，返回的参数nextFlag等于0表示没有更多的记录可供查询。
     *
     * @nativeType long
     */
    @JsonNotNull
    var nextFlag: Number
) : UTSObject()
