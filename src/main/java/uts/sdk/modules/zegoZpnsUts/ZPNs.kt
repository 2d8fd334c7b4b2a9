/*
 * Bridges the module's push API to ZPNsManager on Android. Registration installs an event handler
 * and a debug flag. The companion turns a nullable config into vendor-specific push setup, and
 * other methods create notification channels, post local notifications and set the icon badge.
 * Listener setters store callbacks in G_ZPNs_EventMap, but first hand over and clear any message
 * already held in G_ZPNs_Config. unregisterPush clears both shared stores, so listeners must be
 * set again after re-registering.
 */
package uts.sdk.modules.zegoZpnsUts

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import im.zego.zpns.ZPNsManager

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals

open class ZPNs: IZPNs {
    /**
     * Installs a new handler on every call, then applies the debug flag and registers with the
     * application context. The promise resolves right away, not when the push service reports
     * registration, and a null app context throws.
     */
    override fun registerPush(config: ZPNsRegisterConfig): UTSPromise<Unit> {
        val zg_callback = ZPNsPushEventHandlerImpl();
        ZPNsManager.getInstance().setEventHandler(zg_callback);

        // Any androidEnvironment other than 0 turns debug on: 1 gives true, 0 gives false.
        val enableDebug = when (!numberEquals(config.androidEnvironment, 0)) {
            true -> true
            else -> false
        };
        ZPNsManager.enableDebug(enableDebug);
        ZPNsManager.getInstance().registerPush(UTSAndroid.getAppContext()!! as Application);
        return UTSPromise.resolve()
    }

    companion object {
        /**
         * Created once with the companion object; getInstance returns this same instance to every
         * caller.
         */
        private val _instance = ZPNs()

        fun getInstance(): IZPNs {
            return ZPNs._instance
        }

        fun getVersion(): String {
            val rel = ZPNsManager.getInstance().getVersion();
            return rel;
        }

        /**
         * Reads each optional field with a fallback (null becomes 1, false or the empty string)
         * and enables a vendor channel only when every credential it needs is non-empty. The
         * result is applied last through ZPNsManager.setPushConfig, and incomplete credentials are
         * skipped without error.
         */
        fun setPushConfig(config: ZPNsConfig) {
            // Fully qualified because this package has its own ZPNsConfig type, which is the
            // parameter of this method.
            val zg_config = im.zego.zpns.util.ZPNsConfig();

            // appType defaults to 1 when absent; a present value is converted to Int.
            zg_config.setAppType(
                when (config.appType) {
                    null -> 
                        1
                    else -> 
                        config.appType.toInt()
                }
            );
            val enableHwBadge = when (config.enableHwBadge) {
                null -> false
                else -> config.enableHwBadge as Boolean
            };
            zg_config.enableHwBadge(enableHwBadge);

            val enableFCMPush = when (config.enableFCMPush) {
                null -> false;
                else -> config.enableFCMPush as Boolean;
            };
            // FCM needs no credentials here, only the flag.
            if (enableFCMPush) {
                zg_config.enableFCMPush();
            };

            val hwAppID = when (config.hwAppID) {
                null -> "";
                else -> config.hwAppID as String;
            };
            // An empty hwAppID, as from a null field, leaves this channel off.
            if (hwAppID != "") {
                zg_config.enableHWPush(hwAppID);
            };

            val miAppID = when (config.miAppID) {
                null -> "";
                else -> config.miAppID as String;
            };
            val miAppKey = when (config.miAppKey) {
                null -> "";
                else -> config.miAppKey as String;
            };
            // Both values are required: with only miAppID set, enableMiPush is not called.
            if (miAppID != "" && miAppKey != "") {
                zg_config.enableMiPush(miAppID, miAppKey);
            };

            val oppoAppID = when (config.oppoAppID) {
                null -> "";
                else -> config.oppoAppID as String;
            };
            val oppoAppKey = when (config.oppoAppKey) {
                null -> "";
                else -> config.oppoAppKey as String;
            };
            val oppoAppSecret = when (config.oppoAppSecret) {
                null -> "";
                else -> config.oppoAppSecret as String;
            };
            // All three Oppo credentials must be present; if any one is empty, the channel is
            // skipped.
            if (oppoAppID != "" && oppoAppKey != "" && oppoAppSecret != "") {
                zg_config.enableOppoPush(oppoAppID, oppoAppKey, oppoAppSecret);
            };

            val vivoAppID = when (config.vivoAppID) {
                null -> "";
                else -> config.vivoAppID as String;
            };
            val vivoAppKey = when (config.vivoAppKey) {
                null -> "";
                else -> config.vivoAppKey as String;
            };
            if (vivoAppID != "" && vivoAppKey != "") {
                zg_config.enableVivoPush(vivoAppID, vivoAppKey);
            };

            ZPNsManager.setPushConfig(zg_config);
        }

        fun setVoipToken(token: Any) {
            
        }
    }

    override fun unregisterPush(): UTSPromise<Unit> {
        ZPNsManager.getInstance().unregisterPush();

        // Buffered messages are dropped so that a listener set after re-registration does not
        // receive events from the earlier session.
        G_ZPNs_Config.clickedData = null;
        G_ZPNs_Config.arrivedData = null;
        G_ZPNs_Config.throughData = null;

        G_ZPNs_EventMap.onRegistered = null;
        G_ZPNs_EventMap.onNotificationArrived = null;
        G_ZPNs_EventMap.onNotificationClicked = null;
        G_ZPNs_EventMap.onThroughMessageReceived = null;

        return UTSPromise.resolve()
    }

    override fun createNotificationChannel(channel: ZPNsNotificationChannel): Unit {
        // Notification channels exist only from API 26 (Android O); on older versions this returns
        // without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        
        val context = UTSAndroid.getAppContext()!!;

        // Importance is fixed at HIGH for every channel created here.
        val zg_channel = NotificationChannel(channel.channelID, channel.channelName, NotificationManager.IMPORTANCE_HIGH);
        if (channel.androidSound != "") {
            zg_channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + channel.androidSound), null);
        };
        val notiManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
        notiManager.createNotificationChannel(zg_channel);
    }

    override fun addLocalNotification(message: ZPNsLocalMessage): Unit {
        // Uses the current activity rather than the app context, and throws if none is available.
        val context = UTSAndroid.getUniActivity()!!;
        val builder = NotificationCompat.Builder(context, message.channelID);
        // The small icon is looked up by name in mipmap; if ic_launcher is absent, getIdentifier
        // returns 0.
        builder.setSmallIcon(context.getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName()));
        if (message.androidSound != "") {
            builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + message.androidSound));
        };
        // Tapping reopens the same activity class; the payload rides along as the "payload" extra
        // only when non-empty.
        val intent = Intent(context, context.javaClass);
        if (message.payload != "") {
            intent.putExtra("payload", message.payload);
        }

        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        builder.setContentTitle(message.title);
        builder.setContentText(message.content);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);
        
        val notiManager = NotificationManagerCompat.from(context);
        // The fixed id 1 makes each new local notification replace the previous one instead of
        // stacking.
        notiManager.notify(1, builder.build());
    }

    override fun setLocalBadge(badge: Number): Unit {
        val context = UTSAndroid.getAppContext()!! as Application;
        // The Number is truncated to Int, e.g. 3.7 becomes 3.
        ZPNsManager.getInstance().setApplicationIconBadgeNumber(context, badge.toInt());
    }

    override fun setServerBadge(badge: Number): Unit {

    }

    override fun applyNotificationPermission(): UTSPromise<Unit> {
        return UTSPromise.resolve()
    }
    /**
     * Replaces any earlier listener, and null removes it; unlike the other setters, nothing
     * buffered is replayed.
     */
    override fun onRegistered(callback: ((message: ZPNsRegisterMessage) -> Unit)?): Unit {
        G_ZPNs_EventMap.onRegistered = callback;
    };
    override fun onNotificationArrived(callback: ((message: ZPNsMessage) -> Unit)?): Unit {
        // Deliver a message that arrived before any listener was set
        if (callback != null && G_ZPNs_Config.arrivedData != null) {
            callback!!(G_ZPNs_Config.arrivedData!!);
        };
        // Cleared even when callback is null, so passing null discards a held message; the replay
        // above runs synchronously on the caller's thread.
        G_ZPNs_Config.arrivedData = null;

        G_ZPNs_EventMap.onNotificationArrived = callback;
    };
    override fun onNotificationClicked(callback: ((message: ZPNsMessage) -> Unit)?): Unit {
        // Deliver a click that happened before any listener was set
        if (callback != null && G_ZPNs_Config.clickedData != null) {
            callback!!(G_ZPNs_Config.clickedData!!);
        };
        // Same rule as for arrivals: a null callback throws away a held click.
        G_ZPNs_Config.clickedData = null;

        G_ZPNs_EventMap.onNotificationClicked = callback;
    };
    override fun onThroughMessageReceived(callback: ((message: ZPNsMessage) -> Unit)?): Unit {
        // Deliver a message received before any listener was set
        if (callback != null && G_ZPNs_Config.throughData != null) {
            callback!!(G_ZPNs_Config.throughData!!);
        };
        G_ZPNs_Config.throughData = null;

        G_ZPNs_EventMap.onThroughMessageReceived = callback;
    };
}
