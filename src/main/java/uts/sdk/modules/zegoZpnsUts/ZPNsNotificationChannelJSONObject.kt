/*
 * Holds a notification channel's ID, name and Android sound as lateinit fields on a UTS JSON
 * object.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSJSONObject

open class ZPNsNotificationChannelJSONObject : UTSJSONObject() {
    lateinit var  channelID :String
    lateinit var  channelName :String
    lateinit var  androidSound :String
}
