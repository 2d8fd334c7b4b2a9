/*
 * JSON-object form of ZIMFriendApplicationListQueryConfig; both fields are lateinit, so reading
 * one before it is set throws UninitializedPropertyAccessException.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMFriendApplicationListQueryConfigJSONObject : UTSJSONObject() {
    /**
     * 查询请求的数量
     */
    open lateinit var count: Number
    /**
     * 开始查询的标记位
     * 由查询结果 nextFlag 字段返回，第一次查询默认传 0
     */
    open lateinit var nextFlag: Number
}
