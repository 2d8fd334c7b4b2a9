/*
 * Exercises the push module under Robolectric from each entry these tests use: the page handle's
 * ByJs methods, the FCM service, the Vivo receiver, an activity launch intent, and the system
 * notification manager. start() prepares Firebase and the host, takes the process-wide handle,
 * clears its four listeners and sets an FCM-enabled config, so every test starts from the same
 * state. A test then triggers a push, runs the main looper through idle(), and reads what listen()
 * collected. Several tests depend on an event that arrives while no listener is set being held,
 * then handed to the next listener synchronously, during the set call.
 */
package uts.sdk.modules.zegoZpnsUts

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import im.zego.zpns.ZPNsManager
import im.zego.zpns.enums.ZPNsErrorCode
import im.zego.zpns_android_plugin_fcm.FCMMessageService
import im.zego.zpns_android_plugin_vivo.VivoMessageReceiver
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each push job, entered where a page (the ZPNsByJs handle) or Android (service, receiver, launch) enters. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    /**
     * The one Application that Robolectric gives every test; it serves as the Context for
     * receivers, services and the notification manager.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set again in start() before each test, so no test sees a handle left over from another.
     */
    private lateinit var zpns: IZPNsByJsProxy

    @Before
    fun start() {
        // Runs Firebase's init provider first, so the default FirebaseApp exists before an FCM
        // service or token request touches it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Attaching a live activity is what later makes UTSAndroid.getUniActivity() non-null,
        // which the local-notification test compares against.
        UTSAndroid.attach(app, Robolectric.buildActivity(Activity::class.java).setup().get())
        zpns = UTSBridge.getJavaScriptClassInstance(ZPNsByJs.getInstanceByJs()) as IZPNsByJsProxy
        // the listeners and pending events are process-wide: start each test without them
        listOf(zpns::onRegisteredByJs, zpns::onNotificationArrivedByJs, zpns::onNotificationClickedByJs, zpns::onThroughMessageReceivedByJs).forEach { it(null) }
        // Baseline config with FCM on; pushConfigDecidesWhichClientRegisters swaps it off and on,
        // and the other tests count on it being on.
        ZPNsByJs.setPushConfigByJs(page(ZPNsConfigJSONObject::class.java, "appType" to 1, "enableFCMPush" to true))
    }

    private fun <T : UTSJSONObject> page(type: Class<T>, vararg fields: Pair<String, Any?>) = UTSJSONObject.fromPage(type, mapOf(*fields))

    /**
     * Registers a callback that records only its first argument, so each entry is one payload. A
     * pending event can be delivered during set itself, so the returned list may already hold it
     * with no idle, as the launch-click and latest-pending tests assert.
     */
    private fun listen(set: (UTSCallback?) -> Unit): List<Any?> = ArrayList<Any?>().also { got -> set(UTSCallback { got.add(it[0]) }) }

    /** Runs the main looper until Firebase's threads and the broadcasts have delivered [until]. */
    private fun idle(until: () -> Boolean = { true }) {
        // With the default condition the loop returns after a single looper pass. With a real
        // condition it waits at most 400 × 25 ms, about 10 seconds, and then returns silently,
        // leaving the caller's assertion to fail.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            // The pause gives Firebase's background threads time to post their answer before the
            // next pass over the main looper.
            Thread.sleep(25)
        }
    }

    /** The one message that reaches the page's listener when [push] comes in. */
    private fun receive(listener: (UTSCallback?) -> Unit, push: () -> Unit): ZPNsMessage {
        val got = listen(listener)
        push()
        idle()
        // single() fails on zero or on several deliveries, so each receive test also proves that
        // exactly one message reached the listener.
        return got.single() as ZPNsMessage
    }

    /**
     * Each call creates a new service instance and runs its onCreate, as Android would for a fresh
     * message.
     */
    private fun fcm() = Robolectric.setupService(FCMMessageService::class.java)

    private fun remoteMessage(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    /** Registers as a page does and waits for the token request's answer. */
    private fun register(): List<Any?> {
        val registered = listen(zpns::onRegisteredByJs)
        // runBlocking only obtains the Deferred; the next assertion requires it to be complete
        // already, because the token's answer comes later through onRegisteredByJs and not through
        // the Deferred.
        val done = runBlocking { zpns.registerPushByJs(page(ZPNsRegisterConfigJSONObject::class.java, "androidEnvironment" to 0, "iOSEnvironment" to 0)) }
        assertTrue(done.isCompleted)
        idle { registered.isNotEmpty() }
        return registered
    }

    @Test
    fun failedTokenRequestReachesOnRegisteredWithItsCode() {
        // Under Robolectric the token request is expected to fail, so the failure must come
        // through onRegistered with the OBTAIN_PUSH_ID_FAILS code, an empty pushID and an
        // exception text in msg.
        val result = register().single() as ZPNsRegisterMessage
        assertEquals(ZPNsErrorCode.OBTAIN_PUSH_ID_FAILS.code, result.errorCode)
        assertEquals("", result.pushID)
        assertTrue(result.msg, result.msg.contains("Exception"))
    }

    @Test
    fun pushConfigDecidesWhichClientRegisters() {
        ZPNsByJs.setPushConfigByJs(page(ZPNsConfigJSONObject::class.java, "appType" to 1, "enableFCMPush" to false))
        // The registration made with FCM off is not waited on; once FCM is back on, register()
        // must see exactly one onRegistered event.
        runBlocking { zpns.registerPushByJs(page(ZPNsRegisterConfigJSONObject::class.java, "androidEnvironment" to 1, "iOSEnvironment" to 0)) }
        ZPNsByJs.setPushConfigByJs(page(ZPNsConfigJSONObject::class.java, "appType" to 1, "enableFCMPush" to true))
        assertEquals(1, register().size)
        ZPNsByJs.setVoipTokenByJs("voip")
        // getVersionByJs must report the SDK manager's version string exactly as ZPNsManager gives
        // it.
        assertEquals(ZPNsManager.getInstance().version, ZPNsByJs.getVersionByJs())
    }

    @Test
    fun newFcmTokenReachesOnRegistered() {
        val registered = listen(zpns::onRegisteredByJs)
        val service = fcm()
        // The empty token comes first, and single() below proves that it produced no event while
        // "token-1" produced one, with errorCode 0.
        service.onNewToken("")
        service.onNewToken("token-1")
        idle()
        val result = registered.single() as ZPNsRegisterMessage
        assertEquals("token-1", result.pushID)
        assertEquals(0, result.errorCode)
    }

    @Test
    fun unregisterPushDropsListenersAndPendingEvents() {
        val registered = register()
        // The through-message listener was cleared in start(), so this message is held as pending;
        // the assertion at the end shows unregister dropped it.
        VivoMessageReceiver().onTransmissionMessage(app, UnvarnishedMessage("pending", emptyMap()))
        idle()
        assertTrue(runBlocking { zpns.unregisterPushByJs() }.isCompleted)
        // A token that arrives after unregistering must not reach the old onRegistered listener,
        // so its list stays at the one event from register().
        fcm().onNewToken("token-2")
        idle()
        assertEquals(1, registered.size)
        assertEquals(0, listen(zpns::onThroughMessageReceivedByJs).size)
    }

    @Test
    fun fcmDataMessageReachesOnThroughMessageReceived() {
        // The data keys title and content fill those fields, and a key outside them, room here,
        // stays in extras as a string.
        val message = receive(zpns::onThroughMessageReceivedByJs) { fcm().onMessageReceived(remoteMessage("title" to "Hello", "content" to "A data message", "room" to "42")) }
        assertEquals("Hello", message.title)
        assertEquals("A data message", message.content)
        assertEquals("42", message.extras["room"])
    }

    @Test
    fun fcmNotificationBlockGivesTitleAndContent() {
        // With gcm.n.e set, the gcm.n. keys form the message's notification block, and its title
        // wins over the data title.
        val message = receive(zpns::onThroughMessageReceivedByJs) { fcm().onMessageReceived(remoteMessage("gcm.n.e" to "1", "gcm.n.title" to "Shown title", "gcm.n.body" to "Shown body", "title" to "Data title")) }
        assertEquals("Shown title", message.title)
        assertEquals("Shown body", message.content)
    }

    @Test
    fun vivoPassThroughReachesOnThroughMessageReceived() {
        // A Vivo pass-through message has no title: its text becomes content, and its map becomes
        // extras.
        val message = receive(zpns::onThroughMessageReceivedByJs) { VivoMessageReceiver().onTransmissionMessage(app, UnvarnishedMessage("hello", mapOf("room" to "7"))) }
        assertEquals("", message.title)
        assertEquals("hello", message.content)
        assertEquals("7", message.extras["room"])
    }

    @Test
    fun vivoForegroundNotificationReachesOnNotificationArrived() {
        val receiver = VivoMessageReceiver()
        receiver.onReceiveRegId(app, "reg-1")
        // onForegroundMessageArrived takes no Context, so delivery relies on the static context
        // that an earlier callback, onReceiveRegId here, stored.
        val message = receive(zpns::onNotificationArrivedByJs) { receiver.onForegroundMessageArrived(UPSNotificationMessage(7, "Title", "Body", emptyMap())) }
        assertEquals("Title", message.title)
        assertEquals("Body", message.content)

        // A fresh process: no regId callback, only the vendor's broadcast before the message.
        VivoMessageReceiver::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, null)
        val fresh = VivoMessageReceiver()
        // With the static context reset by reflection, the vendor's RECEIVE broadcast is the only
        // call that can supply a context before the next foreground message.
        fresh.onReceive(app, Intent("com.vivo.pushclient.action.RECEIVE"))
        assertEquals("Again", receive(zpns::onNotificationArrivedByJs) { fresh.onForegroundMessageArrived(UPSNotificationMessage(9, "T", "Again", emptyMap())) }.content)
    }

    @Test
    fun vivoNotificationClickReachesOnNotificationClicked() {
        // No regId callback is needed here, because the click callback passes the app Context
        // itself.
        val message = receive(zpns::onNotificationClickedByJs) { VivoMessageReceiver().onNotificationMessageClicked(app, UPSNotificationMessage(8, "Title", "Body", emptyMap())) }
        assertEquals("Body", message.content)
    }

    @Test
    fun fcmLaunchClickIsKeptForTheListenerSetLater() {
        register()
        // The payload and zego extras on the launch intent stand for a tapped FCM notification
        // opening the app.
        val launch = Intent(app, Activity::class.java).putExtra("payload", "p-1").putExtra("zego", """{"version":1,"zpns_request_id":"r-1"}""")
        Robolectric.buildActivity(Activity::class.java, launch).setup()
        idle()
        val clicked = listen(zpns::onNotificationClickedByJs)
        assertEquals("p-1", (clicked.single() as ZPNsMessage).payload)
        // The kept click is handed over once: the first listener set after launch gets it at once,
        // and the next one gets nothing.
        assertEquals(0, listen(zpns::onNotificationClickedByJs).size)
    }

    @Test
    fun notificationChannelLocalNotificationAndBadge() {
        zpns.createNotificationChannelByJs(page(ZPNsNotificationChannelJSONObject::class.java, "channelID" to "calls", "channelName" to "Calls", "androidSound" to ""))
        zpns.addLocalNotificationByJs(page(ZPNsLocalMessageJSONObject::class.java,
            "title" to "T", "content" to "C", "payload" to "p-2", "channelID" to "calls", "androidSound" to "", "iOSSound" to ""))
        zpns.setLocalBadgeByJs(3)
        zpns.setServerBadgeByJs(3)
        assertTrue(runBlocking { zpns.applyNotificationPermissionByJs() }.isCompleted)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The created channel must have high importance, whatever importance the page's channel
        // object does or does not carry.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("calls").importance)
        // The local notification is expected under ID 1 on the channel created above.
        val notification = shadowOf(manager).getNotification(1)
        assertEquals("calls", notification.channelId)
        assertEquals("T", shadowOf(notification).contentTitle)
        // Tapping the notification must open the host's activity with the local message's payload
        // as an extra.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(UTSAndroid.getUniActivity()!!.componentName, tap.component)
        assertEquals("p-2", tap.getStringExtra("payload"))
    }

    @Test
    fun emptyContentIsTakenFromExtrasBodyAndTitleAndBodyAreCleared() {
        // With empty content, the body extra fills content, and both title and body are then set
        // to empty strings in extras instead of being removed.
        val message = receive(zpns::onThroughMessageReceivedByJs) { VivoMessageReceiver().onTransmissionMessage(app, UnvarnishedMessage("", mapOf("title" to "T", "body" to "From body"))) }
        assertEquals("From body", message.content)
        assertEquals("", message.extras["title"])
        assertEquals("", message.extras["body"])
    }

    @Test
    fun onlyTheLatestPendingMessageIsKeptAndANullListenerDropsIt() {
        val receiver = VivoMessageReceiver()
        receiver.onTransmissionMessage(app, UnvarnishedMessage("first", emptyMap()))
        // Two messages with no listener set: only the later one is kept pending, which the
        // assertion below checks.
        receiver.onTransmissionMessage(app, UnvarnishedMessage("second", emptyMap()))
        idle()
        assertEquals(listOf("second"), listen(zpns::onThroughMessageReceivedByJs).map { (it as ZPNsMessage).content })
        zpns.onThroughMessageReceivedByJs(null)
        receiver.onTransmissionMessage(app, UnvarnishedMessage("third", emptyMap()))
        idle()
        // The third message, held while no listener was set, is dropped by this second null; a
        // listener set afterwards must receive nothing.
        zpns.onThroughMessageReceivedByJs(null)
        assertEquals(0, listen(zpns::onThroughMessageReceivedByJs).size)
    }
}
