/*
 * Exercises the BLE client module XWEBlueByJs through its ByJs entry points: init and permission
 * checks, adapter state events, scanning, connecting with timeout and retries, service discovery,
 * read, write, notify, MTU and RSSI. Robolectric's Bluetooth shadows play the adapter, LE scanner,
 * remote device and GATT link, and some tests call GATT or scan callbacks directly. Every answer
 * reaches the test as a MegOption on the page callback, so most checks compare the ordered
 * mCodeState codes. setUp resets shared singletons and grants permissions. connect() runs init and
 * connect, then clears results before the job under test.
 */
package uts.sdk.modules.xweBluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic as Chr
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class XWEBlueByJsTest {
    /**
     * Holds every MegOption the module passes to a page callback, in arrival order; most tests
     * compare their codes as one whole list.
     */
    private val results = ArrayList<MegOption>()
    /**
     * Takes the first callback argument as a MegOption, and the cast fails for any other type.
     */
    private val page = UTSCallback { results.add(it[0] as MegOption) }
    private val ble = XWEBlueByJs()
    private lateinit var activity: Activity
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val device get() = adapter.getRemoteDevice(ADDR)
    /**
     * The three nearby-device permissions: granted in setUp, denied singly or together by some
     * tests, and requested together in the permission test.
     */
    private val nearby = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)

    companion object {
        const val ADDR = "AA:BB:CC:DD:EE:01"
        // Short ids FFE0 and FFE1 widened with the base UUID; options below pass either FFE0 or
        // this full form, and both must reach the same service.
        val SVC: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        val CHR: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        // The client characteristic configuration descriptor; notificationByJs writes
        // ENABLE_NOTIFICATION_VALUE into it, as the read-and-notify test checks.
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.attach(RuntimeEnvironment.getApplication(), activity)
        // GlobalData, BlueData and Permis are singletons that outlive each test instance, so this
        // resets their init state, duplicate flag, per-device manager and adapter. Without the
        // reset, a test could inherit init from an earlier one.
        GlobalData.instance.setInitState(mCodeState.INIT_STATE_NO)
        GlobalData.instance.setScanAllowDuplicatesKey(true)
        BlueData.instance.deleConctManager(ADDR)
        Permis.instance.mBluetoothAdapter = adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(activity.application).grantPermissions(*nearby)
    }

    private fun codes() = results.map { it.code }
    /**
     * Builds an option object of the given type with deviceId ADDR and the page callback. mapOf
     * keeps the last value for a repeated key, so a pair in values overrides either of those two.
     */
    private fun <T : UTSJSONObject> opt(type: Class<T>, vararg values: Pair<String, Any?>) =
        UTSJSONObject.fromPage(type, mapOf("deviceId" to ADDR, "callback" to page, *values))
    /**
     * Advances the main looper's clock by ms and runs whatever falls due; idle() with no argument
     * runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The 2901 descriptor is added before the CCCD, so descriptors[0] is the one notificationByJs
     * must leave untouched.
     */
    private fun service(): BluetoothGattService {
        val service = BluetoothGattService(SVC, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val chr = Chr(CHR, Chr.PROPERTY_READ or Chr.PROPERTY_WRITE or Chr.PROPERTY_NOTIFY, Chr.PERMISSION_READ or Chr.PERMISSION_WRITE)
        chr.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002901-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_READ))
        chr.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(chr)
        return service
    }

    /** Connects as a page does, the shadows playing a device that offers the given services. */
    private fun connect(vararg services: BluetoothGattService): BluetoothGatt {
        ble.initBleByJs(page)
        ble.connectByJs(opt(ConnectOptionJSONObject::class.java))
        // Takes the last GATT object, since each connect attempt, retries included, opens a new
        // one.
        val gatt = shadowOf(device).bluetoothGatts.last()
        services.forEach { shadowOf(gatt).addDiscoverableService(it) }
        // This connection change drives service discovery on the shadow and the module's connect
        // codes.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // isConnectStateByJs reads the manager's connected list, which the shadow fills only
        // through addDevice.
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        // After this clear, callers see only the codes of the job they test.
        results.clear()
        return gatt
    }

    private fun chr(gatt: BluetoothGatt) = gatt.getService(SVC).getCharacteristic(CHR)

    @Test
    fun initAndPermissionCheckReportTheirCodes() {
        ble.initBleByJs(page)
        ble.permisCheckByJs(page)
        // With BLUETOOTH_ADVERTISE denied, permisCheckByJs reports PERMIS_STATE_NEARBY_NO and
        // names the missing permission at the end of its message.
        shadowOf(activity.application).denyPermissions(Manifest.permission.BLUETOOTH_ADVERTISE)
        ble.permisCheckByJs(page)
        assertEquals(listOf(mCodeState.INIT_STATE, mCodeState.PERMIS_STATE, mCodeState.PERMIS_STATE_NEARBY_NO), codes())
        assertTrue(results[2].message.endsWith(" - BLUETOOTH_ADVERTISE"))
    }

    @Test
    fun gateRefusesBeforeInitAndWhenBluetoothOrPermissionIsMissing() {
        val scan = opt(ScanOptionJSONObject::class.java)
        // Before init every gated call answers INIT_STATE_NO. After init, a disabled adapter gives
        // PERMIS_STATE_BLUE_NO and a denied BLUETOOTH_SCAN gives PERMIS_STATE_NEARBY_NO.
        ble.startScanByJs(scan)
        ble.initBleByJs(page)
        shadowOf(adapter).setEnabled(false)
        ble.startScanByJs(scan)
        shadowOf(adapter).setEnabled(true)
        shadowOf(activity.application).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        ble.startScanByJs(scan)
        assertEquals(listOf(mCodeState.INIT_STATE_NO, mCodeState.INIT_STATE, mCodeState.PERMIS_STATE_BLUE_NO, mCodeState.PERMIS_STATE_NEARBY_NO), codes())
    }

    @Test
    fun isPermissionAndRequestPermissionReportThePagesAnswer() {
        ble.isPermissionByJs(opt(PermissionOptionJSONObject::class.java, "permission" to "NEARBY"))
        shadowOf(activity.application).denyPermissions(*nearby)
        // The BLUETOOTH query still answers PERMIS_STATE while the nearby permissions are denied.
        ble.isPermissionByJs(opt(PermissionOptionJSONObject::class.java, "permission" to "BLUETOOTH"))
        val request = opt(XWEBlueRequestPermissionOptionJSONObject::class.java, "permission" to nearby.toList())
        ble.requestPermissionByJs(request)
        var asked = shadowOf(activity).lastRequestedPermission
        // Plays the system dialog's answer, taking the request code and permissions from the
        // recorded request. The grant results differ per round: all denied here, two of three
        // granted next, all granted last. Only the last round yields REQUES_PERMIS_AUTHORIZED.
        UTSAndroid.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        ble.requestPermissionByJs(request)
        asked = shadowOf(activity).lastRequestedPermission
        UTSAndroid.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        ble.requestPermissionByJs(request)
        asked = shadowOf(activity).lastRequestedPermission
        UTSAndroid.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        assertEquals(nearby.toList(), asked.requestedPermissions.toList())
        assertEquals(listOf(mCodeState.PERMIS_STATE, mCodeState.PERMIS_STATE, mCodeState.REQUES_PERMIS_PERMANENT_UNREGISTERED, mCodeState.REQUES_PERMIS_PERMANENT_UNREGISTERED, mCodeState.REQUES_PERMIS_AUTHORIZED), codes())
    }

    @Test
    fun enableAndDisableOpenTheBluetoothSettingsOnlyWhenTheStateDiffers() {
        // Disabling an enabled adapter opens the Bluetooth settings screen, while enabling it
        // while on starts nothing. None of the three calls reports to the page.
        ble.disableByJs(page)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        ble.enableByJs(page)
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(adapter).setEnabled(false)
        ble.enableByJs(page)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(results.isEmpty())
    }

    @Test
    fun adapterStateEventsReachThePageUntilItUnregisters() {
        fun state(value: Int) {
            activity.application.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, value))
            idle()
        }
        ble.onReceiverStateChangeByJs(page)
        state(BluetoothAdapter.STATE_TURNING_OFF)
        // A second identical TURNING_OFF adds no result, so one PERMIS_STATE_BLUE_NO stands for
        // both; after unregistering, the broadcast reaches no callback.
        state(BluetoothAdapter.STATE_TURNING_OFF)
        state(BluetoothAdapter.STATE_ON)
        ble.unReceiverStateChangeByJs(page)
        state(BluetoothAdapter.STATE_TURNING_OFF)
        assertEquals(listOf(mCodeState.ONRECEIVERSTATECHANGE_SUCCESS, mCodeState.PERMIS_STATE_BLUE_NO, mCodeState.PERMIS_STATE_BLUE,
            mCodeState.UNRECEIVERSTATECHANGE_SUCCESS), codes())
    }

    @Test
    fun scanReportsEachDeviceThroughTheFiltersAndStops() {
        shadowOf(device).setName("Thermo")
        // Raw advertising bytes, parsed by the platform's ScanRecord; the JSON asserted below
        // fixes which fields the module takes from them.
        val record = byteArrayOf(2, 1, 6, 3, 3, 0xE0.toByte(), 0xFF.toByte(), 3, 9, 'T'.code.toByte(), 'h'.code.toByte(),
            5, 0xFF.toByte(), 2, 1, 0x11, 0x22, 5, 0x16, 0xE0.toByte(), 0xFF.toByte(), 1, 2)
        val result = ScanResult(device, ScanRecord.parseFromBytes(record), -42, 0)
        shadowOf(adapter.bluetoothLeScanner).addScanResult(result)
        ble.initBleByJs(page)
        // With allowDuplicatesKey false, the codes expect a single SCAN_STATE_SUCCESS for this
        // device, even though onScanResult is also called for it directly.
        ble.startScanByJs(opt(ScanOptionJSONObject::class.java, "services" to listOf("FFE0"), "allowDuplicatesKey" to false))
        idle(300)
        val callback: ScanCallback = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.first()
        callback.onScanResult(1, result)
        // The second scan's localName filter is Other, which matches neither Thermo nor Th, and no
        // further SCAN_STATE_SUCCESS appears.
        ble.startScanByJs(opt(ScanOptionJSONObject::class.java, "services" to listOf("FFE0"), "localName" to listOf("Other")))
        idle(300)
        ble.stopScanByJs(page)
        assertEquals(listOf(mCodeState.INIT_STATE, mCodeState.SCAN_STATE_START, mCodeState.SCAN_STATE_SUCCESS, mCodeState.SCAN_STATE_START,
            mCodeState.SCAN_STATE_ENDED, mCodeState.SCAN_STATE_ENDED), codes())
        // The comparison stops before connectable. Manufacturer and service data come out as
        // upper-case hex strings, and service UUIDs in full lower-case form.
        assertEquals("{\"name\":\"Thermo\",\"deviceId\":\"$ADDR\",\"rssi\":-42,\"manufacturerSpecificData\":[\"02011122\"]," +
            "\"serviceUuids\":[\"0000ffe0-0000-1000-8000-00805f9b34fb\"],\"localName\":\"Th\",\"serviceData\":{\"0000ffe0-0000-1000-8000-00805f9b34fb\":\"0102\"}",
            JSON.stringify(results[2].action).substringBefore(",\"connectable\""))
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
    }

    @Test
    fun shortServiceUuidsWidenToTheBaseUuid() {
        // Dashes are dropped, and two or four hex digits are padded into the base UUID in upper
        // case, so ff becomes 000000FF-0000-1000-8000-00805F9B34FB. A three-digit id yields an
        // empty string.
        assertEquals("0000FFE0-0000-1000-8000-00805F9B34FB", comb128uuid("FF-E0"))
        assertEquals("000000FF-0000-1000-8000-00805F9B34FB", comb128uuid("ff"))
        assertEquals("", comb128uuid("FFE"))
    }

    @Test
    fun connectDiscoversServicesAndDisconnectReachesTheInitCallback() {
        ble.initBleByJs(page)
        ble.connectByJs(opt(ConnectOptionJSONObject::class.java))
        shadowOf(shadowOf(device).bluetoothGatts.last()).addDiscoverableService(service())
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        // SERVICE_DISCOVERED arrives before CONNECT_STATE_SUCCESS. Its data lists the services
        // plus the characteristics keyed by service UUID, each with four property flags.
        assertEquals(listOf(mCodeState.INIT_STATE, mCodeState.CONNECT_STATE_CONNECTING, mCodeState.SERVICE_DISCOVERED, mCodeState.CONNECT_STATE_SUCCESS), codes())
        assertEquals("{\"services\":[{\"uuid\":\"$SVC\"}],\"characteristics\":{\"$SVC\":[{\"uuid\":\"$CHR\",\"properties\":" +
            "{\"read\":true,\"write\":true,\"notify\":true,\"indicate\":false}}]},\"deviceId\":\"$ADDR\"}", JSON.stringify(results[2].data))
        assertFalse(ble.isConnectStateByJs(ADDR))
        val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        assertTrue(ble.isConnectStateByJs(ADDR))
        results.clear()
        ble.getConnectDevicesByJs(page)
        ble.getDeviceServicesByJs(opt(GetDeviceServicesOptionJSONObject::class.java))
        ble.getDeviceCharacteristicsByJs(opt(GetDeviceCharacteristicsOptionJSONObject::class.java, "serviceId" to SVC.toString()))
        assertEquals(ADDR, ((results[0].data!!["connectList"] as List<*>)[0] as ConnectDevicesData).deviceId)
        assertEquals("[{\"uuid\":\"$SVC\"}]", JSON.stringify(results[1].data!!["services"]))
        assertEquals(CHR.toString(), ((results[2].data!!["characteristics"] as List<*>)[0] as UTSJSONObject)["uuid"])
        results.clear()
        // disconnect, the platform's disconnected change and close together yield one
        // CONNECT_STATE_DISCONNECTED, delivered to the callback given to initBleByJs, and leave
        // the GATT closed.
        ble.disconnectByJs(ADDR)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        ble.closeByJs(ADDR)
        assertEquals(listOf(mCodeState.CONNECT_STATE_DISCONNECTED), codes())
        assertTrue(shadowOf(shadowOf(device).bluetoothGatts.last()).isClosed)
    }

    @Test
    fun connectTimesOutAndDiscoveringNoServiceStillAnswers() {
        ble.initBleByJs(page)
        ble.connectByJs(opt(ConnectOptionJSONObject::class.java, "timeout" to 500))
        // No connection change arrives within the 500 ms timeout, so the connect reports
        // CONNECT_STATE_FAILED.
        idle(500)
        assertEquals(mCodeState.CONNECT_STATE_FAILED, codes().last())
        val gatt = connect()
        // A discovery that finds no service still answers SERVICE_DISCOVERED, with empty services
        // and characteristics.
        shadowOf(gatt).gattCallback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS)
        // Connecting to a device that is already connected reports CONNECTING, SUCCESS and
        // SERVICE_DISCOVERED again without any new connection change.
        ble.connectByJs(opt(ConnectOptionJSONObject::class.java))
        assertEquals(listOf(mCodeState.SERVICE_DISCOVERED, mCodeState.CONNECT_STATE_CONNECTING, mCodeState.CONNECT_STATE_SUCCESS,
            mCodeState.SERVICE_DISCOVERED), codes())
        assertEquals("{\"services\":[],\"characteristics\":{},\"deviceId\":\"$ADDR\"}", JSON.stringify(results[3].data))
    }

    @Test
    fun aFailedConnectionIsRetriedTwiceForEachConnect() {
        ble.initBleByJs(page)
        repeat(2) {
            ble.connectByJs(opt(ConnectOptionJSONObject::class.java))
            repeat(3) {
                val gatt = shadowOf(device).bluetoothGatts.last()
                // Status 133 with DISCONNECTED on every attempt: one attempt plus two retries per
                // connect opens three GATT objects, six for both connects. Each connect reports
                // one CONNECT_STATE_FAILED.
                shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
            }
        }
        assertEquals(6, shadowOf(device).bluetoothGatts.size)
        assertEquals(2, codes().count { it == mCodeState.CONNECT_STATE_FAILED })
    }

    @Test
    fun readAndNotifyThroughTheCachedCharacteristic() {
        val gatt = connect(service())
        chr(gatt).setValue(byteArrayOf(0x0A, 0x1B))
        // The short service id FFE0 and an upper-case characteristic id still find the cached
        // characteristic. The value 0x0A, 0x1B comes back as the hex string 0A1B, and notified
        // bytes 1, -1 as 01FF.
        ble.readCharacteristicByJs(opt(ReadCharacteristicOptionJSONObject::class.java, "serviceId" to "FFE0", "characteristicId" to CHR.toString().uppercase()))
        shadowOf(gatt).allowCharacteristicNotification(chr(gatt))
        ble.notificationByJs(opt(NotificationOptionJSONObject::class.java, "serviceId" to "FFE0", "characteristicId" to CHR.toString()))
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, chr(gatt), byteArrayOf(1, -1))
        ble.closeNotificationByJs(opt(NotificationOptionJSONObject::class.java, "serviceId" to "FFE0", "characteristicId" to CHR.toString()))
        assertEquals(listOf(mCodeState.READ_SUCCESS, mCodeState.NOTIFICATION_SUCCESS, mCodeState.NOTIFICATION_RECEIVED, mCodeState.NOTIFICATION_CLOSE_SUCCESS), codes())
        assertEquals("0A1B", results[0].data!!["value"])
        assertEquals("01FF", results[2].data!!["data"])
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, chr(gatt).getDescriptor(CCCD).value)
        assertNull(chr(gatt).descriptors[0].value)
        results.clear()
        ble.notificationByJs(opt(NotificationOptionJSONObject::class.java, "serviceId" to "FFE0", "characteristicId" to CHR.toString()))
        // NOTIFICATION_SUCCESS is reported when notify is requested, and a refused descriptor
        // write afterwards adds NOTIFICATION_FAILED.
        shadowOf(gatt).gattCallback.onDescriptorWrite(gatt, chr(gatt).getDescriptor(CCCD), BluetoothGatt.GATT_WRITE_NOT_PERMITTED)
        assertEquals(listOf(mCodeState.NOTIFICATION_SUCCESS, mCodeState.NOTIFICATION_FAILED), codes())
    }

    @Test
    fun writesKeepTheirOrderWhenOneIsRefused() {
        val gatt = connect(service())
        // Values go in as Ints: 255 is written as the byte -1 and reported as FF.
        fun write(vararg bytes: Int) =
            ble.writeCharacteristicByJs(opt(WriteCharacteristicOptionJSONObject::class.java, "serviceId" to "FFE0",
                "characteristicId" to CHR.toString(), "value" to bytes.toList()))
        write(1, 2)
        // Only the middle write is refused. It reports WRITE_FAILED with null data, and the writes
        // around it still succeed in order.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_WRITE_NOT_PERMITTED)
        write(3)
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothGatt.GATT_SUCCESS)
        write(255)
        assertEquals(listOf(mCodeState.WRITE_SUCCESS, mCodeState.WRITE_FAILED, mCodeState.WRITE_SUCCESS), codes())
        assertEquals(listOf("0102", null, "FF"), results.map { it.data!!["data"] })
        assertArrayEquals(byteArrayOf(-1), shadowOf(gatt).latestWrittenBytes)
    }

    @Test
    fun mtuAndRssiOfAConnectedDevice() {
        val gatt = connect(service())
        shadowOf(gatt).setRssi(-71)
        // The MTU is passed as 185.0 and reported back as the Int 185.
        ble.requestMtuByJs(opt(RequestMtuOptionJSONObject::class.java, "mtu" to 185.0))
        ble.getBleDeviceRSSIByJs(opt(GetBleDeviceRSSIOptionJSONObject::class.java))
        assertEquals(listOf(mCodeState.REQUESTMTU_SUCCESS, mCodeState.READ_BLEDEVICE_RSSI_SUCCESS), codes())
        assertEquals(185, results[0].data!!["mtu"])
        assertEquals(-71, results[1].data!!["rssi"])
    }

    @Test
    fun deviceJobsRefuseAnUnknownDeviceOrCharacteristic() {
        connect(service())
        // Each refusal has its own expected code: an unknown characteristic gives
        // SERVICE_NO_DISCOVERED, and RSSI for a device never connected gives
        // CONNECT_STATE_DISCONNECTED. MTU for that device gives REQUESTMTU_FAILED, and connect
        // with an empty deviceId gives CONNECT_STATE_FAILED.
        ble.readCharacteristicByJs(opt(ReadCharacteristicOptionJSONObject::class.java, "serviceId" to "FFE0", "characteristicId" to "0000aaaa-0000-1000-8000-00805f9b34fb"))
        val other = mapOf("deviceId" to "AA:BB:CC:DD:EE:02")
        ble.getBleDeviceRSSIByJs(UTSJSONObject.fromPage(GetBleDeviceRSSIOptionJSONObject::class.java, other + ("callback" to page)))
        ble.requestMtuByJs(UTSJSONObject.fromPage(RequestMtuOptionJSONObject::class.java, other + mapOf("mtu" to 100, "callback" to page)))
        ble.connectByJs(UTSJSONObject.fromPage(ConnectOptionJSONObject::class.java, mapOf("deviceId" to "", "callback" to page)))
        assertEquals(listOf(mCodeState.SERVICE_NO_DISCOVERED, mCodeState.CONNECT_STATE_DISCONNECTED, mCodeState.REQUESTMTU_FAILED, mCodeState.CONNECT_STATE_FAILED), codes())
    }
}
