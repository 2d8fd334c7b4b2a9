package uts.sdk.modules.xweBluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XWEBlueByJsTest {
    private val results = ArrayList<MegOption>()
    private val page = UTSCallback { results.add(it[0] as MegOption) }
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.attach(RuntimeEnvironment.getApplication(), activity)
        GlobalData.instance.setInitState(mCodeState.INIT_STATE_NO)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
    }

    private fun codes() = results.map { it.code }

    @Test
    fun initAndPermissionCheckReportTheirCodes() {
        val ble = XWEBlueByJs()
        ble.initBleByJs(page)
        ble.permisCheckByJs(page)
        shadowOf(activity.application).denyPermissions(Manifest.permission.BLUETOOTH_ADVERTISE)
        ble.permisCheckByJs(page)
        assertEquals(listOf(mCodeState.INIT_STATE, mCodeState.PERMIS_STATE, mCodeState.PERMIS_STATE_NEARBY_NO), codes())
        assertTrue(results[2].message.endsWith(" - BLUETOOTH_ADVERTISE"))
    }
}
