import android.app.Activity
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.taobao.weex.bridge.JSCallback
import im.zego.zim_uniapp_sdk.ZIMUniEngine
import io.dcloud.feature.uniapp.common.UniSDKInstance
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the IM engine module: loads ZIMUniEngine with its page instance, whose global
 * events the host prints, and calls callMethod as a script page would, printing each result.
 */
fun enginePage(activity: Activity) {
    val engine = ZIMUniEngine()
    engine.mUniSDKInstance = UniSDKInstance(activity) { name, params -> println("engine event $name $params") }
    fun call(method: String, args: String) {
        val request = JSON.parseObject("""{"method":"$method","args":$args}""")
        engine.callMethod(request,
            JSCallback { println("engine $method success: $it") },
            JSCallback { println("engine $method error: $it") })
        // SDK results arrive on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }
    call("getVersion", "{}")
    for ((handle, user) in listOf("page1" to "alice", "page2" to "bob")) {
        call("createEngine", """{"handle":"$handle","appID":1,"appSign":"sign"}""")
        call("login", """{"handle":"$handle","userID":"$user","config":{"userName":"$user","token":""}}""")
    }
    // createEngine destroys the instance ZIM.getInstance() gives before it creates one, so page1's
    // instance is gone by now and its query is refused; page2 still finds alice on the server.
    call("querySelfUserInfo", """{"handle":"page1"}""")
    call("querySelfUserInfo", """{"handle":"page2"}""")
    call("queryUsersInfo", """{"handle":"page2","userIDs":["alice","nobody"],"config":{"isQueryFromServer":true}}""")
}
