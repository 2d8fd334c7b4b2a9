package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The full information of users
 * 
 * You can obtain the basic information and extended information of the user through this class.
 */
open class ZIMUserFullInfo (
    /**
     * The base information of user
     */
    @JsonNotNull
    var baseInfo: ZIMUserInfo,
    /**
     * The extended information of user / attribute
     */
    @JsonNotNull
    var extendedData: String,
) : UTSObject() {
}
