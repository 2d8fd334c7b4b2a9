/*
 * Exposes ZPNs to JavaScript. Companion entry points forward to the static ZPNs methods, and
 * JSON-object arguments are copied field by field into the typed config and message classes.
 * Promises become Deferred for suspend callers, and UTSCallback objects are wrapped into the
 * Kotlin listener types. Instance methods run the inherited ZPNs behaviour, so buffering and
 * listener state live in the same shared stores.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.toDeferred

import kotlinx.coroutines.Deferred

open class ZPNsByJs: ZPNs()
{
    companion object
    {
        fun setVoipTokenByJs(token: Any)
        {
            ZPNs.setVoipToken(token);
        }

        fun getInstanceByJs(): Int
        {
            // Wraps the shared singleton, not an instance of this class, in a new proxy and
            // returns the Int handle the bridge assigns to it.
            val instance = ZPNs.getInstance();
            return UTSBridge.registerJavaScriptClassInstance(IZPNsByJsProxy(instance));
        }

        fun getVersionByJs(): String
        {
            return ZPNs.getVersion();
        }

        fun setPushConfigByJs(config: ZPNsConfigJSONObject)
        {
            // Copies every field one to one with nulls intact; fallbacks such as appType 1 are
            // applied later inside setPushConfig.
            val zpn_config = ZPNsConfig(appType = config.appType, enableFCMPush = config.enableFCMPush, enableHWPush = config.enableHWPush, enableMiPush = config.enableMiPush, enableVivoPush = config.enableVivoPush, enableOppoPush = config.enableOppoPush, enableHwBadge = config.enableHwBadge, hwAppID = config.hwAppID, miAppID = config.miAppID, miAppKey = config.miAppKey, oppoAppID = config.oppoAppID, oppoAppKey = config.oppoAppKey, oppoAppSecret = config.oppoAppSecret, vivoAppID = config.vivoAppID, vivoAppKey = config.vivoAppKey);
            ZPNs.setPushConfig(zpn_config);
        }
    }

    open suspend fun registerPushByJs(config: ZPNsRegisterConfigJSONObject): Deferred<Unit> {
        // registerPush returns an already resolved promise, so the Deferred is complete at once;
        // it only adapts the result for suspend callers.
        return registerPush(ZPNsRegisterConfig(androidEnvironment = config.androidEnvironment, iOSEnvironment = config.iOSEnvironment, enableIOSVoIP = config.enableIOSVoIP, iOSNotificationArrivedConfig = config.iOSNotificationArrivedConfig)).toDeferred();
    }

    open suspend fun unregisterPushByJs(): Deferred<Unit> {
        return unregisterPush().toDeferred();
    }

    open fun createNotificationChannelByJs(channel: ZPNsNotificationChannelJSONObject) {
        // A copy is made because createNotificationChannel takes the typed class, not the JSON
        // form.
        createNotificationChannel(ZPNsNotificationChannel(channelID = channel.channelID, channelName = channel.channelName, androidSound = channel.androidSound));
    }

    open fun addLocalNotificationByJs(message: ZPNsLocalMessageJSONObject) {
        addLocalNotification(ZPNsLocalMessage(title = message.title, content = message.content, payload = message.payload, channelID = message.channelID, androidSound = message.androidSound, iOSSound = message.iOSSound));
    }

    open fun setLocalBadgeByJs(badge: Number) {
        setLocalBadge(badge);
    }

    open suspend fun applyNotificationPermissionByJs(): Deferred<Unit> {
        return applyNotificationPermission().toDeferred();
    }

    open fun setServerBadgeByJs(badge: Number)
    {
        setServerBadge(badge);
    }

    open fun onRegisteredByJs(callback: UTSCallback?) {
        // Reuse the wrapper cached on the callback so one JS function maps to one listener
        onRegistered(callback = if(callback == null) null else {
            if (callback.fnJS == null) {
                callback.fnJS = fun(message: ZPNsRegisterMessage) {
                    // The wrapper forwards each event message to the JavaScript function through
                    // invoke.
                    callback.invoke(message);
                };
            }
            // fnJS holds one wrapper whose parameter type fits a single event kind, so a given
            // UTSCallback should be passed to only one of these setters.
            callback.fnJS as (message: ZPNsRegisterMessage) -> Unit
        });
    }

    open fun onNotificationArrivedByJs(callback: UTSCallback?) {
        // A null callback passes through as null, which also drops any arrival message held in
        // G_ZPNs_Config.
        onNotificationArrived(callback = if(callback == null) null else {
            // Same caching as onRegisteredByJs: the wrapper is created on the first call and
            // reused afterwards.
            if (callback.fnJS == null) {
                callback.fnJS = fun(message: ZPNsMessage) {
                    callback.invoke(message);
                };
            }
            callback.fnJS as (message: ZPNsMessage) -> Unit
        });
    }

    open fun onNotificationClickedByJs(callback: UTSCallback?) {
        // Passing null clears the click listener and discards a held click.
        onNotificationClicked(callback = if(callback == null) null else {
            if (callback.fnJS == null) {
                callback.fnJS = fun(message: ZPNsMessage) {
                    callback.invoke(message);
                };
            }
            callback.fnJS as (message: ZPNsMessage) -> Unit
        });
    }

    open fun onThroughMessageReceivedByJs(callback: UTSCallback?) {
        onThroughMessageReceived(callback = if(callback == null) null else {
            // The wrapper is built once per UTSCallback, as in the other setters; null clears the
            // listener and any held through message.
            if (callback.fnJS == null) {
                callback.fnJS = fun(message: ZPNsMessage) {
                    callback.invoke(message);
                };
            }
            callback.fnJS as (message: ZPNsMessage) -> Unit
        });
    }
}
