package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 群成员查询
 */
open class ZIMGroupMemberSearchConfigJSONObject : UTSJSONObject() {
    /**
     * 关键字列表
     *
     * @nativeType string[]
     */
    lateinit var keywords: UTSArray<String>

    /**
     * 是否也搜索群备注
     */
    var isAlsoMatchGroupMemberNickname: Boolean = false
    
    /**
     * 查询数量
     *
     * @nativeType int
     */
    lateinit var count: Number

    /**
     * 下一页标记
     *
     * @nativeType long
     */
    lateinit var nextFlag: Number
}
