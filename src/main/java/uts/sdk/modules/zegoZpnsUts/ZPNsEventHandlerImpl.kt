/*
 * Receives push SDK events, logs each one, converts the SDK message into this module's type and
 * passes it to the matching callback in G_ZPNs_EventMap. When that callback is null, the message
 * is stored in a per-event field of G_ZPNs_Config, and a later event of the same kind overwrites
 * it. Registration events are never stored.
 */
package uts.sdk.modules.zegoZpnsUts

import android.content.Context

import im.zego.zpns.ZPNsMessageReceiver
import im.zego.zpns.entity.ZPNsMessage as IMZPNsMessage
import im.zego.zpns.entity.ZPNsRegisterMessage as IMZPNsRegisterMessage

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class ZPNsEventHandlerImpl: ZPNsMessageReceiver {

    constructor()

    override fun onRegistered(context: Context, message: IMZPNsRegisterMessage): Unit {
        console.log(ZPNsLogTag + "onRegistered: " + message.getDeviceToken())
        // pushID is taken from the command result. Null texts become empty strings.
        G_ZPNs_EventMap.onRegistered?.invoke(
            ZPNsRegisterMessage(
                pushID = message.getCommandResult() ?: "",
                errorCode = message.getErrorCode().code,
                msg = message.getMsg() ?: "",
            )
        )
    }

    override fun onNotificationArrived(context: Context, message: IMZPNsMessage): Unit {
        console.log(ZPNsLogTag + "onNotificationArrived")
        val uMessage = mZPNsMessage(message)
        // The callback is copied into a local so the null check and the call use the same value.
        val callback = G_ZPNs_EventMap.onNotificationArrived
        if(callback != null) {
            callback(uMessage)
        } else {
            //缓存
            G_ZPNs_Config.arrivedData = uMessage
        }
    }

    override fun onNotificationClicked(context: Context, message: IMZPNsMessage): Unit {
        console.log(ZPNsLogTag + "onNotificationClicked")
        val uMessage = mZPNsMessage(message)
        val callback = G_ZPNs_EventMap.onNotificationClicked
        if(callback != null) {
            callback(uMessage)
        } else {
            //缓存
            G_ZPNs_Config.clickedData = uMessage
        }
    }

    override fun onThroughMessageReceived(context: Context, message: IMZPNsMessage): Unit {
        console.log(ZPNsLogTag + "onThroughMessageReceived")
        val uMessage = mZPNsMessage(message)
        val callback = G_ZPNs_EventMap.onThroughMessageReceived
        if(callback != null) {
            callback(uMessage)
        } else {
            //缓存
            G_ZPNs_Config.throughData = uMessage
        }
    }

    private fun mZPNsMessage(message: IMZPNsMessage): ZPNsMessage {
        var mPushSource: Number = 0
        // Maps the SDK push source codes to this module's numbers, so code 1 gives 6 and code 5
        // gives 2. Any other code leaves 0.
        when (message.getPushSource().code()) {
            1 -> mPushSource = 6
            2 -> mPushSource = 4
            3 -> mPushSource = 3
            4 -> mPushSource = 5
            5 -> mPushSource = 2
            6 -> mPushSource = 7
        }
        var mPayload = message.getPayload() ?: ""
        var mContent = message.getContent() ?: ""
        val mExtras = message.getExtras()
        var uExtras: UTSJSONObject = UTSJSONObject()
        // Only non-empty extras are parsed. If parsing fails or gives a non-object result, the
        // error is swallowed and extras stay an empty object.
        if (mExtras != null && mExtras != "") {
            try {
                //不用构造,强转而且-校验
                uExtras = JSON.parse(mExtras)!! as UTSJSONObject
                if(uExtras != null) {
                    //内容为空时取extras中的body
                    if(mContent == "") {
                        // For example, empty content with extras {"body":"Hi"} gives content Hi,
                        // while a body that is not a string gives "".
                        mContent = (uExtras.get("body") as? String) ?: ""
                    }
                    //清空title和body两个字段
                    uExtras.set("title", "")
                    uExtras.set("body", "")
                }
            } catch (e: Throwable) {
            }
        }
        return ZPNsMessage(
            title = message.getTitle() ?: "",
            content = mContent,
            payload = mPayload,
            extras = uExtras,
            pushSourceType = mPushSource,
        )
    }
}
