import android.app.Activity
import io.dcloud.uts.UTSAndroid
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The example host: does what the uni-app host does for the plug-ins under Robolectric (hands the
 * runtime the application and an activity), then runs each page. Run it with
 * `mvn -q test -Dtest=UniAppHost`.
 */
@RunWith(RobolectricTestRunner::class)
class UniAppHost {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.attach(RuntimeEnvironment.getApplication(), activity)
        blePage(activity)
        bleServerPage(activity)
        pushPage(activity)
        enginePage(activity)
        zimUtsPage(activity)
    }
}

/** What a page receives: each callback's argument, as the bridge hands it over in JSON. */
fun show(label: String, value: Any?) = println("[page] $label: " + io.dcloud.uts.JSON.stringify(value))
