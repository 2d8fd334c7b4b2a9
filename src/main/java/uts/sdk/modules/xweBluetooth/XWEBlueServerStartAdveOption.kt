/*
 * Holds the settings that startAdvertising takes, as a UTSObject with mutable open fields;
 * connectable defaults to true and every other field to null.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Every parameter is optional, so an empty constructor call yields an option with only connectable
 * set.
 */
open class XWEBlueServerStartAdveOption(
    open var advertisData:UTSJSONObject?=null,
    open var advertisServiceUUIDs:UTSArray<String>?=null,
    open var localName:String?=null,
    open var serviceData:UTSJSONObject?=null,
    open var connectable:Boolean?=true,
    open var connectDeviceNum:Number?=null,
    open var powerLevel:String?=null,
    open var mode:String?=null,
    open var includeDeviceName:Boolean?=null,
    open var callback:((res:MegOption)->Unit)?=null
):UTSObject() {}
