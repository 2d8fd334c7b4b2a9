import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Looper
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject.Companion.fromPage
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.xweBluetooth.ScanOptionJSONObject
import uts.sdk.modules.xweBluetooth.XWEBlueByJs
import uts.sdk.modules.xweBluetooth.XWEBlueServerByJs
import java.time.Duration

/** The BLE plug-in as a page uses it, with Robolectric's Bluetooth shadows playing one advertising device. */
fun blePage(activity: Activity) {
    val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    shadowOf(adapter).setEnabled(true)
    shadowOf(activity.application).grantPermissions(
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
    val device = adapter.getRemoteDevice("11:22:33:44:55:66")
    shadowOf(device).setName("XWE-Demo")
    // flags, 16-bit service UUID FFE0, complete name, manufacturer 0x0102 data, service data
    val record = byteArrayOf(2, 1, 6, 3, 3, 0xE0.toByte(), 0xFF.toByte(), 5, 9, 'D'.code.toByte(), 'e'.code.toByte(),
        'm'.code.toByte(), 'o'.code.toByte(), 5, 0xFF.toByte(), 2, 1, 0x11, 0x22, 5, 0x16, 0xE0.toByte(), 0xFF.toByte(), 1, 2)
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0))

    // uni-app makes one instance of each exported class
    val ble = XWEBlueByJs()
    XWEBlueServerByJs()
    ble.initBleByJs(UTSCallback { show("initBle", it[0]) })
    ble.permisCheckByJs(UTSCallback { show("permisCheck", it[0]) })
    ble.startScanByJs(fromPage(ScanOptionJSONObject::class.java, mapOf(
        "services" to listOf("0000FFE0-0000-1000-8000-00805F9B34FB"),
        "callback" to UTSCallback { show("startScan", it[0]) })))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    ble.stopScanByJs(UTSCallback { show("stopScan", it[0]) })
}
