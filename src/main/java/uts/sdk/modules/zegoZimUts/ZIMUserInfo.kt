package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * User basic information
 */
open class ZIMUserInfo (
    /**
     * User ID
     */
    @JsonNotNull
    var userID: String,
    /**
     *  User name
     */
    @JsonNotNull
    var userName: String,
    /**
     *  User avatar address
     */
    @JsonNotNull
    var userAvatarUrl: String,
    /**
     *  User extended data.
     */
    @JsonNotNull
    var userExtendedData: String,
) : UTSObject() {
}
