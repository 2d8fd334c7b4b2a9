/*
 * Holds the parameters of one paged friend search in a UTSObject whose constructor fields are all
 * marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * isAlsoMatchFriendAlias has a default but comes before count and nextFlag, so a call that leaves
 * it out must pass those two by name.
 */
open class ZIMFriendSearchConfig
// ZIMFriendSearchConfig 类的构造函数
constructor(
    // 精准查找的好友关键词
    @JsonNotNull
    open var keywords : UTSArray<String>
    // 是否也匹配好友备注
    ,
    @JsonNotNull
    open var isAlsoMatchFriendAlias : Boolean = false
    // 本次查询好友数量的上限
    ,
    @JsonNotNull
    open var count : Number
    // 下一页的标志，由上页查询结果获得
    ,
    @JsonNotNull
    open var nextFlag : Number
) : UTSObject()
