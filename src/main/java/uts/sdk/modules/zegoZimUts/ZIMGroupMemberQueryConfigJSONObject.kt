package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * 群成员列表查询
 */
open class ZIMGroupMemberQueryConfigJSONObject : UTSJSONObject() {
    /**
     * 群成员个数
     *
     * @nativeType int
     */
    lateinit var count: Number

    /**
     * 指定的下一页标记
     *
     * @nativeType long
     */
    lateinit var nextFlag: Number
}
