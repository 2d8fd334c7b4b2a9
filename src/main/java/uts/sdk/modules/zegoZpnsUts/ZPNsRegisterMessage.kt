/*
 * Reports the outcome of a push registration: the push ID, an error code and a message, all of
 * which are required.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class  ZPNsRegisterMessage(
    @JsonNotNull
    var pushID :String ,
    @JsonNotNull
    var errorCode :Number ,
    @JsonNotNull
    var msg :String
) : UTSObject() {
}
