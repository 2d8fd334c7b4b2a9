/*
 * Mirrors ZIMFriendSearchConfig as a UTSJSONObject that is built empty and then filled by
 * assigning its fields.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// ZIMFriendSearchConfigJSONObject 类的构造函数
open class ZIMFriendSearchConfigJSONObject  : UTSJSONObject {
    /**
     * Only isAlsoMatchFriendAlias has a value after construction; reading any lateinit field
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    constructor() : super() {
    }
    // 是否也匹配好友备注
    open var isAlsoMatchFriendAlias : Boolean = false;
    // 本次查询好友数量的上限
    open lateinit var count : Number;
    // 精准查找的好友关键词
    open lateinit var keywords : UTSArray<String>;
    // 下一页的标志，由上页查询结果获得
    open lateinit var nextFlag : Number;
}
