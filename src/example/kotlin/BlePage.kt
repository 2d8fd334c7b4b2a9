/*
 * Runs a full central-role Bluetooth session through the XWEBlueByJs bridge and prints each
 * callback argument through show. Robolectric shadows stand in for the radio. The adapter is
 * enabled, permissions are granted and one scan result is queued before any plug-in call. A
 * connection interceptor then gives each GATT opened to the device service FFE0 with
 * characteristic FFE1. Order matters: the scan needs the queued result, discovery and the
 * characteristic calls need the simulated connection, and the notification is injected only after
 * notifications have been enabled.
 */
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Looper
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSJSONObject.Companion.fromPage
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.xweBluetooth.*
import java.time.Duration
import java.util.UUID

/** The BLE plug-in as a page uses it, with Robolectric's Bluetooth shadows playing one advertising device. */
fun blePage(activity: Activity) {
    val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    // Enables the shadow adapter, so calls that check whether Bluetooth is on see it on.
    shadowOf(adapter).setEnabled(true)
    // Grants the runtime Bluetooth permissions up front, so permission checks pass without any
    // dialog.
    shadowOf(activity.application).grantPermissions(
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
    // This address becomes the deviceId of every call below; bleServerPage reuses the same address
    // for its client.
    val device = adapter.getRemoteDevice("11:22:33:44:55:66")
    // The name set on the device differs from the complete local name in the advertising record,
    // so the output shows which field each value came from.
    shadowOf(device).setName("XWE-Demo")
    // flags, 16-bit service UUID FFE0, complete name, manufacturer 0x0102 data, service data
    val record = byteArrayOf(2, 1, 6, 3, 3, 0xE0.toByte(), 0xFF.toByte(), 5, 9, 'D'.code.toByte(), 'e'.code.toByte(),
        'm'.code.toByte(), 'o'.code.toByte(), 5, 0xFF.toByte(), 2, 1, 0x11, 0x22, 5, 0x16, 0xE0.toByte(), 0xFF.toByte(), 1, 2)
    // Signal strength -60 and timestamp 0; the result is queued before startScan so the scanner
    // has something to report.
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0))

    // uni-app makes one instance of each exported class
    val ble = XWEBlueByJs()
    // Made and then dropped here; bleServerPage builds the server instance it actually uses.
    XWEBlueServerByJs()
    ble.initBleByJs(UTSCallback { show("initBle (and later disconnects)", it[0]) })
    ble.permisCheckByJs(UTSCallback { show("permisCheck", it[0]) })
    // The filter gives FFE0 in its 128-bit form on the Bluetooth base UUID, which matches the
    // 16-bit service UUID in the record.
    ble.startScanByJs(fromPage(ScanOptionJSONObject::class.java, mapOf(
        "services" to listOf("0000FFE0-0000-1000-8000-00805F9B34FB"),
        "callback" to UTSCallback { show("startScan", it[0]) })))
    // Runs main-looper work due within the next 300 ms before the scan is stopped.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    ble.stopScanByJs(UTSCallback { show("stopScan", it[0]) })

    // the device offers service FFE0 with characteristic FFE1 (read, write, notify) once connected
    val service = BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    val chr = BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
    // 2902 is the standard Client Characteristic Configuration descriptor, which a client writes
    // to turn notifications on.
    chr.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
    // This is the stored value that a read of FFE1 can return.
    chr.setValue(byteArrayOf(0x24, 0x01))
    service.addCharacteristic(chr)
    // Runs for each GATT connection made to the device, so it must be set before connect; only
    // then can discovery find FFE0 and notifications on FFE1 be allowed.
    shadowOf(device).setGattConnectionInterceptor { gatt ->
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(chr)
    }
    val id = device.address
    // Builds a typed option with the shared deviceId, serviceId and characteristicId plus a
    // labelled callback. The extra pairs come last in mapOf, so a repeated key such as serviceId
    // replaces the default.
    fun <T : UTSJSONObject> option(type: Class<T>, label: String, vararg values: Pair<String, Any?>) =
        fromPage(type, mapOf("deviceId" to id, "serviceId" to "FFE0", "characteristicId" to "0000ffe1-0000-1000-8000-00805f9b34fb",
            "callback" to UTSCallback { show(label, it[0]) }, *values))
    ble.connectByJs(option(ConnectOptionJSONObject::class.java, "connect"))
    // Fires the GATT callback's connection change with success, as a device accepting the link
    // would.
    shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
    // Also lists the device as connected on the GATT profile, so queries of connected devices
    // through BluetoothManager return it.
    shadowOf(activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
    // isConnectState answers directly, so its return value is printed instead of a callback
    // argument.
    show("isConnectState", ble.isConnectStateByJs(id))
    ble.getConnectDevicesByJs(UTSCallback { show("getConnectDevices", it[0]) })
    ble.getDeviceServicesByJs(option(GetDeviceServicesOptionJSONObject::class.java, "getDeviceServices"))
    // Replaces the short "FFE0" with the full service UUID for this call only.
    ble.getDeviceCharacteristicsByJs(option(GetDeviceCharacteristicsOptionJSONObject::class.java, "getDeviceCharacteristics", "serviceId" to "0000ffe0-0000-1000-8000-00805f9b34fb"))
    ble.requestMtuByJs(option(RequestMtuOptionJSONObject::class.java, "requestMtu", "mtu" to 185))
    ble.getBleDeviceRSSIByJs(option(GetBleDeviceRSSIOptionJSONObject::class.java, "getBleDeviceRSSI"))
    ble.readCharacteristicByJs(option(ReadCharacteristicOptionJSONObject::class.java, "readCharacteristic"))
    ble.writeCharacteristicByJs(option(WriteCharacteristicOptionJSONObject::class.java, "writeCharacteristic", "value" to listOf(1, 2, 255)))
    ble.notificationByJs(option(NotificationOptionJSONObject::class.java, "notification"))
    // The newest GATT on the device is the one that connect opened.
    val gatt = shadowOf(device).bluetoothGatts.last()
    // Calls the callback the plug-in registered, which plays a notification carrying 0x25 0x02 in
    // place of the stored 0x24 0x01.
    shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, chr, byteArrayOf(0x25, 0x02)) // the device notifies
    ble.closeNotificationByJs(option(NotificationOptionJSONObject::class.java, "closeNotification"))
    ble.disconnectByJs(id)
    // Reports the link as down, so the plug-in sees the state change before close.
    shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
    ble.closeByJs(id)
}
