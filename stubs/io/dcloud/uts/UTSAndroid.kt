// Stand-in for the uni-app runtime (io.dcloud.uts): the Android side of the host. The host hands
// in the application and the current activity, and passes on permission results.
package io.dcloud.uts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

object UTSAndroid {
    private var application: Application? = null
    private var activity: Activity? = null
    private val pendingRequests = LinkedHashMap<Int, Pair<(Boolean, List<String>) -> Unit, (Boolean, List<String>) -> Unit>>()
    private var nextRequestCode = 1000

    /** Called by the host when it starts and whenever its current activity changes. */
    fun attach(application: Application, activity: Activity?) {
        this.application = application
        this.activity = activity
    }

    fun getAppContext(): Context? = application

    @get:JvmName("appContextValue")
    val appContext: Context? get() = application

    fun getUniActivity(): Activity? = activity

    /**
     * Asks for the permissions not yet granted. All granted already: success at once; else the
     * system dialog's answer, which the host passes to onRequestPermissionsResult, decides.
     */
    fun requestSystemPermission(
        context: Activity,
        permissions: List<String>,
        success: (Boolean, List<String>) -> Unit,
        failure: (Boolean, List<String>) -> Unit
    ) {
        val missing = permissions.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            success(true, permissions)
            return
        }
        val code = nextRequestCode++
        pendingRequests[code] = success to failure
        context.requestPermissions(missing.toTypedArray(), code)
    }

    /** The host activity's onRequestPermissionsResult. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val (success, failure) = pendingRequests.remove(requestCode) ?: return
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted }
        if (granted.isNotEmpty()) {
            success(denied.isEmpty(), granted)
        }
        if (denied.isNotEmpty()) {
            val doNotAskAgain = denied.none { activity?.shouldShowRequestPermissionRationale(it) == true }
            failure(doNotAskAgain, denied)
        }
    }

    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*>, is UTSCallback -> "function"
        else -> "object"
    }
}
