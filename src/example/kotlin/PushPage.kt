import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import im.zego.zpns_android_plugin_fcm.FCMMessageService
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.zegoZpnsUts.IZPNsByJsProxy
import uts.sdk.modules.zegoZpnsUts.ZPNsByJs
import uts.sdk.modules.zegoZpnsUts.ZPNsConfigJSONObject
import uts.sdk.modules.zegoZpnsUts.ZPNsRegisterConfigJSONObject

/**
 * What a page does with the push plug-in, then Firebase's part: a new token and a data message
 * handed to the app's FCM service. Prints what reaches each callback.
 */
fun pushPage(activity: Activity) {
    // Android's part, which Robolectric leaves out: it starts the providers the manifest declares.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)

    val zpns = UTSBridge.getJavaScriptClassInstance(ZPNsByJs.getInstanceByJs()) as IZPNsByJsProxy
    println("push: version " + ZPNsByJs.getVersionByJs())
    ZPNsByJs.setPushConfigByJs(UTSJSONObject.fromPage(ZPNsConfigJSONObject::class.java, mapOf("appType" to 1, "enableFCMPush" to true)))
    var registered = false
    zpns.onRegisteredByJs(UTSCallback { registered = true; println("push: onRegistered " + JSON.stringify(it[0])) })
    zpns.onNotificationArrivedByJs(UTSCallback { println("push: onNotificationArrived " + JSON.stringify(it[0])) })
    zpns.onNotificationClickedByJs(UTSCallback { println("push: onNotificationClicked " + JSON.stringify(it[0])) })
    zpns.onThroughMessageReceivedByJs(UTSCallback { println("push: onThroughMessageReceived " + JSON.stringify(it[0])) })
    val config = UTSJSONObject.fromPage(ZPNsRegisterConfigJSONObject::class.java, mapOf("androidEnvironment" to 0, "iOSEnvironment" to 0))
    runBlocking { zpns.registerPushByJs(config).await() }
    println("push: registerPush resolved")
    // Firebase answers the token request on its own threads.
    val main = shadowOf(Looper.getMainLooper())
    for (i in 0 until 200) {
        main.idle()
        if (registered) break
        Thread.sleep(25)
    }

    val service = Robolectric.setupService(FCMMessageService::class.java)
    service.onNewToken("token-from-firebase")
    service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("title", "Hello")
        putString("content", "A data message")
        putString("room", "42")
    }))
    main.idle()
}
