/*
 * Describes a notification channel by its ID, display name and Android sound.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class  ZPNsNotificationChannel(
    @JsonNotNull
    var channelID :String ,
    @JsonNotNull
    var channelName :String ,
    @JsonNotNull
    var androidSound :String
) : UTSObject() {
}
