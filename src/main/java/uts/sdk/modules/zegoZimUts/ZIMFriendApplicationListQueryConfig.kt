/*
 * Requests one page of friend applications; each ZIMFriendApplicationListQueriedResult.nextFlag is
 * fed back here to continue paging.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendApplicationListQueryConfig(
/**
 * 查询请求的数量
 */
    @JsonNotNull
    open var count: Number,
/**
 * 开始查询的标记位
 * 由查询结果 nextFlag 字段返回，第一次查询默认传 0
 */
    @JsonNotNull
    open var nextFlag: Number
) : UTSObject() {
}
