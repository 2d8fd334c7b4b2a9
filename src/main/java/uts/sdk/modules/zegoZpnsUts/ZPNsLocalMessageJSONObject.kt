/*
 * Holds the fields of a local notification as properties on a UTS JSON object subclass.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSJSONObject

open class ZPNsLocalMessageJSONObject : UTSJSONObject() {
    /**
     * Each field is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  title :String
    lateinit var  content :String
    lateinit var  payload :String
    lateinit var  channelID :String
    lateinit var  iOSSound :String
    lateinit var  androidSound :String
}
