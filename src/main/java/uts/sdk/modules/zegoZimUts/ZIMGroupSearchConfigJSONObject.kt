/*
 * Group search options kept on a UTSJSONObject; keywords, count and nextFlag are lateinit, so
 * reading any of them before it is assigned throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ZIMGroupSearchConfigJSONObject : UTSJSONObject() {
    public lateinit var keywords: UTSArray<String>;
    public lateinit var count: Number; // 每次拉取群列表的个数
    var isAlsoMatchGroupMemberUserName: Boolean = false; // true 表示同时搜索群名和群成员的用户名。false 表示只搜索群名。
    var isAlsoMatchGroupMemberNickname: Boolean = false; // true 表示同时搜索群名和群成员的用户昵称。false 表示只搜索群名。
    public lateinit var nextFlag: Number; // 翻页用的进度标识
}
