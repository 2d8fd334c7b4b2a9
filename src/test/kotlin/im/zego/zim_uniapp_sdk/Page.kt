package im.zego.zim_uniapp_sdk

import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.taobao.weex.bridge.JSCallback
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMAppConfig
import io.dcloud.feature.uniapp.common.UniSDKInstance
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A value as the script side receives it: through JSON text. */
fun script(value: Any?): Any? = JSON.parse(JSON.toJSONString(value))

/** A script page that loads the engine module as the host does, calls it by handle and keeps its global events. */
class Page(val handle: String) {
    val events = ArrayList<Pair<String, JSONObject>>()
    val instance = UniSDKInstance(RuntimeEnvironment.getApplication()) { name, params ->
        events += name.removePrefix("im.zego.zim.uniapp") to (script(params) as JSONObject)
    }
    val engine = ZIMUniEngine().also { it.mUniSDKInstance = instance }

    /** callMethod({method, args}) with this page's handle unless args name one; null when no callback came. */
    fun call(method: String, args: String = "{}"): Pair<Boolean, Any?>? {
        val a = JSON.parseObject(args)
        if (!a.containsKey("handle")) a["handle"] = handle
        var result: Pair<Boolean, Any?>? = null
        engine.callMethod(JSONObject(mapOf("method" to method, "args" to a)), JSCallback { result = true to script(it) }, JSCallback { result = false to script(it) })
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    /** A call that must succeed: its result. */
    fun ok(method: String, args: String = "{}"): JSONObject? {
        val r = call(method, args)
        assertTrue("$method: $r", r?.first == true)
        return r!!.second as JSONObject?
    }

    /** A call that must fail: the error's code. */
    fun err(method: String, args: String = "{}"): Int {
        val r = call(method, args)
        assertFalse("$method: $r", r?.first != false)
        return (r!!.second as JSONObject).getIntValue("code")
    }

    /** The payloads (first data item) of the page's events of that name. */
    fun events(name: String) = events.filter { it.first == name }.map { it.second.getJSONArray("data").getJSONObject(0) }

    /** The first message of each of the page's events of that name (receivePeerMessage and the like). */
    fun received(event: String = "receivePeerMessage") = events(event).map { it.getJSONArray("messageList").getJSONObject(0) }

    /** sendMessage of a text (or of the message given) to a conversation: the sent message. */
    fun send(to: String, text: String, type: Int = 0, config: String = "{}", message: String = """{"type":1,"message":"$text"}""") =
        ok("sendMessage", sendArgs(to, message, type, config))!!.getJSONObject("message")

    /** createEngine and login, as a page starts. */
    fun start(userID: String): Page {
        ok("createEngine", """{"appID":1,"appSign":"sign"}""")
        ok("login", """{"userID":"$userID","config":{"userName":"$userID","token":""}}""")
        return this
    }
}

const val TEXT = """{"type":1,"message":"x"}"""

fun sendArgs(to: String, message: String, type: Int = 0, config: String = "{}") =
    """{"message":$message,"conversationID":"$to","conversationType":$type,"config":$config,"messageAttachedHandle":"att"}"""

/** The value at a path of keys. */
fun JSONObject.at(vararg path: String): Any? = path.dropLast(1).fold(this) { o, k -> o.getJSONObject(k) }[path.last()]

/** The user IDs of a list of users. */
fun ids(list: Any?) = (list as List<*>).map { (it as JSONObject)["userID"] }

/**
 * Two users, each on a page of their own, as on two devices. createEngine destroys the process's
 * last instance (ZIM.getInstance()), which on a device of its own would not be the other user's;
 * a spare instance takes that place between the two.
 */
fun twoPages(a: String, b: String): Pair<Page, Page> {
    val first = Page(a).start(a)
    ZIM.create(ZIMAppConfig().apply { appID = 1 }, RuntimeEnvironment.getApplication())
    return first to Page(b).start(b)
}
