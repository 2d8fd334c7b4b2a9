import android.app.Activity
import android.os.Looper
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject.Companion.fromPage
import io.dcloud.uts.UTSPromiseRejection
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.zegoZimUts.IZIMByJsProxy
import uts.sdk.modules.zegoZimUts.ZIMAppConfigJSONObject
import uts.sdk.modules.zegoZimUts.ZIMByJs
import uts.sdk.modules.zegoZimUts.ZIMLoginConfigJSONObject

/**
 * The UTS IM plug-in as a page uses it: a handle from ZIMByJs.createByJs, then the proxy behind
 * it, printing each result and event.
 */
fun zimUtsPage(activity: Activity) {
    val handle = ZIMByJs.createByJs(fromPage(ZIMAppConfigJSONObject::class.java, mapOf("appID" to 1, "appSign" to "sign")))
    val zim = UTSBridge.getJavaScriptClassInstance(handle) as IZIMByJsProxy
    zim.onConnectionStateChangedByJs(UTSCallback { zimPage("onConnectionStateChanged", it[0]) })
    zimPage("loginByJs", awaitPage { zim.loginByJs("alice", fromPage(ZIMLoginConfigJSONObject::class.java, mapOf("userName" to "Alice", "token" to "", "customStatus" to ""))) })
    zimPage("querySelfUserInfoByJs", awaitPage { zim.querySelfUserInfoByJs() })
}

private fun zimPage(label: String, value: Any?) = println("[zim page] $label: " + JSON.stringify(value))

/** What a page's await gives: the result, or the rejection's reason; the SDK answers on the main looper. */
private fun awaitPage(call: suspend () -> Deferred<*>): Any? = runBlocking {
    val result = call()
    while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
    val failure = result.getCompletionExceptionOrNull()
    if (failure == null) result.getCompleted() else (failure as? UTSPromiseRejection)?.reason ?: failure.toString()
}
