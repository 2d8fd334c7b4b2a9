/*
 * Options for checking friend relations, made up of one required numeric check type that decides
 * how relations are reported.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMFriendRelationCheckConfig(
    /**
     * 如果查询类型传递 ZIMFriendCheckTypeReverse(互为好友) 则需要对方好友也将自己添加为好友才会返回 ZIMFriendRelationTypeBothWay(互为好友)
     */
    @JsonNotNull
    open var type: Number
) : UTSObject() {
}
