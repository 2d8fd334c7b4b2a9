/*
 * Runs the peripheral side of the Bluetooth plug-in. It adds a service, starts advertising and
 * registers the four client listeners. It then plays one client through connect, read, write,
 * subscribe and disconnect, printing each callback. Some steps call the plug-in's
 * BlueServerManager directly, as the platform would; others go through the shadow GATT server. The
 * listeners must be in place before the client events, and the service must exist before the
 * client touches FFE1.
 */
import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject.Companion.fromPage
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.xweBluetooth.BlueServerManager
import uts.sdk.modules.xweBluetooth.XWEBlueAddServiceCharOptionJSONObject
import uts.sdk.modules.xweBluetooth.XWEBlueResSubCharValueOptionJSONObject
import uts.sdk.modules.xweBluetooth.XWEBlueServerByJs
import uts.sdk.modules.xweBluetooth.XWEBlueServerStartAdveOptionJSONObject
import java.util.UUID

/**
 * The BLE peripheral as a page uses it; Robolectric's Bluetooth shadows play one client that
 * connects, reads, writes and subscribes. Runs after blePage, which enabled the adapter and granted
 * the permissions.
 */
fun bleServerPage(activity: Activity) {
    val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    // The device that blePage scanned now plays the client.
    val client = adapter.getRemoteDevice("11:22:33:44:55:66")

    val server = XWEBlueServerByJs()
    server.initBleByJs(UTSCallback { show("server initBle", it[0]) })
    server.addServiceByJs(fromPage(XWEBlueAddServiceCharOptionJSONObject::class.java, mapOf(
        "servicesUuid" to "FFE0",
        "characteristics" to mapOf("list" to listOf(mapOf("uuid" to "FFE1",
            "properties" to mapOf("read" to true, "write" to true, "notify" to true),
            "permission" to mapOf("readable" to true, "writeable" to true), "value" to listOf(1, 2, 3)))),
        "callback" to UTSCallback { show("addService", it[0]) })))
    // the platform confirms the service; the shadows leave that to the caller
    val manager = server.mBlueServerManager!!
    // Reads the private mGattServer field by reflection, so renaming that field breaks this line.
    val gatt = BlueServerManager::class.java.getDeclaredField("mGattServer")
        .apply { isAccessible = true }.get(manager) as BluetoothGattServer
    // The page's short "FFE0" is looked up here in its 128-bit form on the Bluetooth base UUID.
    val service = gatt.getService(UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB"))
    manager.onServiceAdded(BluetoothGatt.GATT_SUCCESS, service)
    server.startAdvertisingByJs(fromPage(XWEBlueServerStartAdveOptionJSONObject::class.java, mapOf(
        "localName" to "XWE-Srv", "advertisServiceUUIDs" to listOf("FFE0"),
        "advertisData" to mapOf("list" to listOf(mapOf("manufacturerId" to 0x0102, "manufacturerData" to listOf(0x11, 0x22)))),
        "callback" to UTSCallback { show("startAdvertising", it[0]) })))
    // Lets queued main-looper work, such as the advertising result, run before the listeners are
    // set.
    shadowOf(Looper.getMainLooper()).idle()

    // Each listener is set before the client event that triggers it.
    server.onClientConnectRequestByJs(UTSCallback { show("clientConnect", it[0]) })
    server.onClientReadRequestByJs(UTSCallback { show("clientRead", it[0]) })
    server.onClientWriteRequestByJs(UTSCallback { show("clientWrite", it[0]) })
    server.onClientSubscribedByJs(UTSCallback { show("clientSubscribed", it[0]) })

    // the client connects, reads, writes and subscribes to notifications
    val characteristic = service.getCharacteristic(UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB"))
    shadowOf(gatt).notifyConnection(client)
    // Request id 1 at offset 0, delivered straight to the manager.
    manager.onCharacteristicReadRequest(client, 1, 0, characteristic)
    // Not a prepared write, response needed, offset 0, payload 0x0A 0x0B.
    shadowOf(gatt).notifyOnCharacteristicWriteRequest(client, 2, characteristic, false, true, 0, byteArrayOf(0x0A, 0x0B))
    // Writing the enable-notification value to descriptor 2902 subscribes the client.
    manager.onDescriptorWriteRequest(client, 3, characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")),
        false, true, 0, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
    // Each response byte is printed unsigned, for example -1 and 0xFF gives 255.
    show("responses to the client", shadowOf(gatt).responses.map { bytes -> bytes.map { it.toInt() and 0xFF } })

    // Sends 4, 5, 6 on FFE1 to the subscribed client.
    server.replySubCharacteristicValueByJs(fromPage(XWEBlueResSubCharValueOptionJSONObject::class.java, mapOf(
        "serviceId" to "FFE0", "characteristicId" to "FFE1", "value" to listOf(4, 5, 6),
        "callback" to UTSCallback { show("replySubCharacteristicValue", it[0]) })))

    server.disClientConnectByJs(client.address)
    // Shows whether disClientConnect made the server cancel the client's connection.
    show("client connection cancelled", shadowOf(gatt).isConnectionCancelled(client))
    // The shadow then reports the disconnection to the server callback.
    shadowOf(gatt).notifyDisconnection(client)
    server.stopAdvertisingByJs(UTSCallback { show("stopAdvertising", it[0]) })
}
