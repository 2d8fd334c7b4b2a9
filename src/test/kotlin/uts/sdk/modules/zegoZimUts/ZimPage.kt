package uts.sdk.modules.zegoZimUts

import android.app.Activity
import android.os.Looper
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromiseRejection
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests share: the host's start, and a page's plain objects, handles, awaits and event lists. */
abstract class ZimPage {
    @Before
    fun host() {
        UTSAndroid.attach(RuntimeEnvironment.getApplication(), Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    fun <T : UTSJSONObject> obj(type: Class<T>, vararg pairs: Pair<String, Any?>): T = UTSJSONObject.fromPage(type, mapOf(*pairs))

    fun <T> arr(vararg items: T) = UTSArray(items.asList())

    /** A page's `ZIMByJs.createByJs(...)`, and the proxy behind the handle. */
    fun newZim(): IZIMByJsProxy =
        UTSBridge.getJavaScriptClassInstance(ZIMByJs.createByJs(obj(ZIMAppConfigJSONObject::class.java, "appID" to 1, "appSign" to "sign"))) as IZIMByJsProxy

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A page's await: the SDK answers on the main looper. */
    fun <T> await(call: suspend () -> Deferred<T>): T = runBlocking {
        val result = call()
        while (!result.isCompleted) idle()
        idle()
        result.await()
    }

    /** The reason a page's await is rejected with. */
    fun rejection(call: suspend () -> Deferred<*>): Any? =
        try { await(call); null } catch (e: UTSPromiseRejection) { e.reason }

    fun loggedIn(userID: String) = newZim().also { zim ->
        await { zim.loginByJs(userID, obj(ZIMLoginConfigJSONObject::class.java, "userName" to userID, "token" to "", "customStatus" to "")) }
    }

    fun msg(vararg pairs: Pair<String, Any?>) = obj(ZIMMessageJSONObject::class.java, *pairs)

    /** A message the page got in a result or event, handed back as the page's plain object. */
    fun back(message: ZIMMessage): ZIMMessageJSONObject {
        val plain = JSON.parseObject(JSON.stringify(message))!!
        return UTSJSONObject.fromPage(ZIMMessageJSONObject::class.java, plain.keys().associateWith { plain[it] })
    }

    /** The payloads a page's callback receives. */
    fun events(register: (UTSCallback) -> Unit): MutableList<Any?> = ArrayList<Any?>().also { list -> register(UTSCallback { list.add(it[0]) }) }
}
