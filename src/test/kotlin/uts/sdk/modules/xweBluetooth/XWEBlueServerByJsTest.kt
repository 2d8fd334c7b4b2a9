/*
 * Exercises the BLE peripheral module XWEBlueServerByJs: the init gate, adding and removing GATT
 * services, advertising, client connections, read and write requests and client subscriptions.
 * Robolectric's adapter, advertiser and GATT server shadows play the platform. Some platform
 * callbacks are called directly on mBlueServerManager, and its private GATT server is read by
 * reflection to inspect services and sent responses. Every answer reaches the test as a MegOption
 * on the page callback. ready() inits and adds one confirmed service, leaving two codes that later
 * tests skip with drop(2).
 */
package uts.sdk.modules.xweBluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.os.Looper
import android.os.ParcelUuid
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSJSONObject.Companion.fromPage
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
import org.robolectric.shadows.ShadowBluetoothGattServer
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class XWEBlueServerByJsTest {
    private val results = ArrayList<MegOption>()
    private val page = UTSCallback { results.add(it[0] as MegOption) }
    private lateinit var adapter: BluetoothAdapter
    private lateinit var client: BluetoothDevice
    private lateinit var server: XWEBlueServerByJs

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.attach(RuntimeEnvironment.getApplication(), activity)
        // The server init state lives in the GlobalData singleton, so it is reset for every test;
        // otherwise a test could start already initialised.
        GlobalData.instance.setSerInitState(mCodeState.INIT_STATE_NO)
        adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        // Its address is the deviceId expected in the connection, read and write event data.
        client = adapter.getRemoteDevice("11:22:33:44:55:66")
        server = XWEBlueServerByJs()
    }

    private fun codes() = results.map { it.code }
    /**
     * Gives the last result's data as JSON text, the form the assertions compare.
     */
    private fun data() = JSON.stringify(results.last().data)
    /**
     * Widens a four-digit lower-case id with the base UUID, matching the form the platform objects
     * return.
     */
    private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")
    /**
     * Reads the manager's private mGattServer by reflection. It is null until init opens a GATT
     * server, and it breaks if that field is renamed.
     */
    private fun gattServer() = BlueServerManager::class.java.getDeclaredField("mGattServer")
        .apply { isAccessible = true }.get(server.mBlueServerManager) as BluetoothGattServer?
    private fun gatt(): ShadowBluetoothGattServer = shadowOf(gattServer())

    private fun addService(id: String, list: List<Any>) = server.addServiceByJs(fromPage(XWEBlueAddServiceCharOptionJSONObject::class.java,
        mapOf("servicesUuid" to id, "characteristics" to mapOf("list" to list), "callback" to page)))

    /** Init, then service FFE0 with FFE1 (read, write, notify, descriptor 2901) and FFE2 (indicate), confirmed as the platform does. */
    private fun ready(): List<BluetoothGattCharacteristic> {
        server.initBleByJs(page)
        addService("FFE0", listOf(
            mapOf("uuid" to "FFE1", "properties" to mapOf("read" to true, "write" to true, "notify" to true),
                "permission" to mapOf("readable" to true, "writeable" to true), "value" to listOf(1, 2, 3),
                "descriptors" to listOf(mapOf("uuid" to "2901", "permission" to mapOf("read" to true), "value" to listOf(0x41)))),
            mapOf("uuid" to "FFE2", "properties" to mapOf("indicate" to true), "permission" to mapOf("readable" to true))))
        val service = gattServer()!!.getService(uuid("ffe0"))
        // The service is read back from the shadow by its full UUID, and the module's
        // onServiceAdded is then called directly with success.
        server.mBlueServerManager!!.onServiceAdded(GATT_SUCCESS, service)
        return service.characteristics
    }

    private fun reply(service: String, characteristic: String, value: List<Int>) = server.replySubCharacteristicValueByJs(fromPage(
        XWEBlueResSubCharValueOptionJSONObject::class.java,
        mapOf("serviceId" to service, "characteristicId" to characteristic, "value" to value, "callback" to page)))

    @Test
    fun everyServerJobIsRefusedUntilInitSucceeds() {
        // Before init, the eleven calls that take the page callback each answer INIT_STATE_NO. The
        // five that take only an id, or nothing, report nothing, and no GATT server or
        // advertisement is started.
        addService("FFE0", listOf(mapOf("uuid" to "FFE1")))
        server.startAdvertisingByJs(fromPage(XWEBlueServerStartAdveOptionJSONObject::class.java, mapOf("callback" to page)))
        server.stopAdvertisingByJs(page)
        reply("FFE0", "FFE1", listOf(1))
        server.onClientConnectRequestByJs(page)
        server.onClientSubscribedByJs(page)
        server.unClientSubscribedByJs(page)
        server.onClientWriteRequestByJs(page)
        server.unClientWriteRequestByJs(page)
        server.onClientReadRequestByJs(page)
        server.unClientReadRequestByJs(page)
        server.removeServiceByJs("FFE0")
        server.removeServiceAllByJs()
        server.disClientConnectByJs(client.address)
        server.disAllClientConnectByJs()
        server.unClientConnectRequestByJs()
        assertNull(gattServer())
        assertEquals(0, shadowOf(adapter.bluetoothLeAdvertiser).advertisementRequestCount)
        // With the adapter off and scanning not always available, initBleByJs answers
        // INIT_STATE_FAILED, and stopAdvertisingByJs after that failed init answers the same. Once
        // the state is on, init succeeds.
        shadowOf(adapter).setBleScanAlwaysAvailable(false)
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF)
        server.initBleByJs(page)
        server.stopAdvertisingByJs(page)
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        server.initBleByJs(page)
        assertEquals(List(11) { mCodeState.INIT_STATE_NO } + List(2) { mCodeState.INIT_STATE_FAILED } + mCodeState.INIT_STATE, codes())
    }

    @Test
    fun servicesAreAddedWithCharacteristicsAndDescriptorsAndRemoved() {
        val (c1, c2) = ready()
        assertEquals(listOf(mCodeState.INIT_STATE, mCodeState.SER_SETUP_SERVICE_SUCCESS), codes())
        assertEquals("{\"connectId\":\"0000ffe0-0000-1000-8000-00805f9b34fb\"}", data())
        assertEquals(listOf(uuid("ffe1"), uuid("ffe2")), listOf(c1.uuid, c2.uuid))
        // Worked flags: read 0x02, write 0x08 and notify 0x10 give 0x1A, and readable 0x01 plus
        // writeable 0x10 give 0x11.
        assertEquals(0x1A, c1.properties)
        assertEquals(0x11, c1.permissions)
        // A 2902 descriptor is added ahead of the given 2901, and FFE2, which only indicates, gets
        // one too.
        assertEquals(listOf(uuid("2902"), uuid("2901")), c1.descriptors.map { it.uuid })
        assertEquals(listOf(uuid("2902")), c2.descriptors.map { it.uuid })
        addService("FFF0", listOf(mapOf("uuid" to "FFF1", "properties" to mapOf("read" to true))))
        // Removing by short id drops FFE0 and keeps FFF0.
        server.removeServiceByJs("FFE0")
        assertEquals(listOf(uuid("fff0")), gattServer()!!.services.map { it.uuid })
        server.removeServiceAllByJs()
        assertTrue(gattServer()!!.services.isEmpty())
    }

    @Test
    fun advertisingCarriesNameServiceUuidsAndManufacturerDataAndStops() {
        server.initBleByJs(page)
        fun start(connectable: Boolean) = server.startAdvertisingByJs(fromPage(XWEBlueServerStartAdveOptionJSONObject::class.java, mapOf(
            "localName" to "XWE", "connectable" to connectable, "advertisServiceUUIDs" to listOf("FFE0"),
            "advertisData" to mapOf("list" to listOf(mapOf("manufacturerId" to 0x0102, "manufacturerData" to listOf(1, 255)))),
            "callback" to page)))
        start(true)
        shadowOf(Looper.getMainLooper()).idle()
        // Advertising sets the adapter's name to localName.
        assertEquals("XWE", adapter.name)
        start(false)
        shadowOf(Looper.getMainLooper()).idle()
        // Both starts report success. The last packet holds the service UUID, the manufacturer
        // bytes 1 and 255 (stored as -1) under id 0x0102, and the device name.
        val packet = shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData
        assertEquals(listOf(ParcelUuid(uuid("ffe0"))), packet.serviceUuids)
        assertArrayEquals(byteArrayOf(1, -1), packet.manufacturerSpecificData[0x0102])
        assertTrue(packet.includeDeviceName)
        server.stopAdvertisingByJs(page)
        assertEquals(listOf(mCodeState.INIT_STATE, mCodeState.SER_START_ADVERTISING_SUCCESS,
            mCodeState.SER_START_ADVERTISING_SUCCESS, mCodeState.SER_STOP_ADVERTISING_SUCCESS), codes())
    }

    @Test
    fun clientConnectionsAreReportedAndDropped() {
        ready()
        val other = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF")
        server.onClientConnectRequestByJs(page)
        gatt().notifyConnection(client)
        assertEquals(mCodeState.CONNECT_STATE_SUCCESS, results.last().code)
        // state 2 is BluetoothProfile.STATE_CONNECTED and status 0 is GATT_SUCCESS.
        assertEquals("{\"status\":0,\"state\":2,\"deviceId\":\"11:22:33:44:55:66\"}", data())
        gatt().notifyConnection(other)
        // Dropping one client cancels only its connection; disAllClientConnectByJs cancels the
        // rest.
        server.disClientConnectByJs(client.address)
        assertTrue(gatt().isConnectionCancelled(client))
        assertFalse(gatt().isConnectionCancelled(other))
        gatt().notifyDisconnection(client)
        assertEquals(mCodeState.CONNECT_STATE_DISCONNECTED, results.last().code)
        server.disAllClientConnectByJs()
        assertTrue(gatt().isConnectionCancelled(other))
        // After unregistering, a disconnection adds no result.
        server.unClientConnectRequestByJs()
        val count = results.size
        gatt().notifyDisconnection(other)
        assertEquals(count, results.size)
    }

    @Test
    fun writeRequestsReachThePageAndAreAnswered() {
        val c = ready()[0]
        server.onClientWriteRequestByJs(page)
        gatt().notifyOnCharacteristicWriteRequest(client, 1, c, false, true, 0, byteArrayOf(5, -1))
        assertEquals(mCodeState.SER_RECEIVE_CLIENT_WRITE_REQUEST_SUCCESS, results.last().code)
        assertEquals("{\"serviceId\":\"0000ffe0-0000-1000-8000-00805f9b34fb\",\"characteristicId\":\"0000ffe1-0000-1000-8000-00805f9b34fb\"," +
            "\"deviceId\":\"11:22:33:44:55:66\",\"value\":[5,255]}", data())
        // With responseNeeded false, the second write sends no response, so the single response is
        // the first write's bytes echoed back. The second write's event still arrives.
        gatt().notifyOnCharacteristicWriteRequest(client, 2, c, false, false, 0, byteArrayOf(6))
        assertArrayEquals(byteArrayOf(5, -1), gatt().responses.single())
        server.unClientWriteRequestByJs(page)
        // Once unregistered, a write adds no code, so the list ends with
        // SER_UN_CLIENT_WRITE_REQUEST.
        gatt().notifyOnCharacteristicWriteRequest(client, 3, c, false, true, 0, byteArrayOf(7))
        assertEquals(listOf(mCodeState.SER_ON_CLIENT_WRITE_REQUEST_SUCCESS, mCodeState.SER_RECEIVE_CLIENT_WRITE_REQUEST_SUCCESS,
            mCodeState.SER_RECEIVE_CLIENT_WRITE_REQUEST_SUCCESS, mCodeState.SER_UN_CLIENT_WRITE_REQUEST), codes().drop(2))
    }

    @Test
    fun readRequestsReachThePageAndAreAnsweredWithTheValue() {
        val c = ready()[0]
        server.onClientReadRequestByJs(page)
        // The read event carries value null, while the response holds the characteristic's value
        // from the given offset: 1,2,3 at offset 0, and 2,3 at offset 1.
        server.mBlueServerManager!!.onCharacteristicReadRequest(client, 1, 0, c)
        assertEquals("{\"serviceId\":\"0000ffe0-0000-1000-8000-00805f9b34fb\",\"characteristicId\":\"0000ffe1-0000-1000-8000-00805f9b34fb\"," +
            "\"deviceId\":\"11:22:33:44:55:66\",\"value\":null}", data())
        assertArrayEquals(byteArrayOf(1, 2, 3), gatt().responses.last())
        server.mBlueServerManager!!.onCharacteristicReadRequest(client, 2, 1, c)
        assertArrayEquals(byteArrayOf(2, 3), gatt().responses.last())
        // descriptors[1] is the 2901 descriptor that was given the value 0x41; a descriptor read
        // sends a response but adds no code.
        server.mBlueServerManager!!.onDescriptorReadRequest(client, 2, 0, c.descriptors[1])
        assertArrayEquals(byteArrayOf(0x41), gatt().responses.last())
        server.unClientReadRequestByJs(page)
        // After unregistering, a read adds no code.
        server.mBlueServerManager!!.onCharacteristicReadRequest(client, 3, 0, c)
        assertEquals(listOf(mCodeState.SER_ON_CLIENT_READ_REQUEST_SUCCESS, mCodeState.SER_RECEIVE_CLIENT_READ_REQUEST_SUCCESS,
            mCodeState.SER_RECEIVE_CLIENT_READ_REQUEST_SUCCESS, mCodeState.SER_UN_CLIENT_READ_REQUEST), codes().drop(2))
    }

    @Test
    fun subscribedClientsAreNotifiedUntilTheyUnsubscribe() {
        val (c1, c2) = ready()
        val other = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF")
        val manager = server.mBlueServerManager!!
        fun subscribe(device: BluetoothDevice, c: BluetoothGattCharacteristic, value: ByteArray) =
            manager.onDescriptorWriteRequest(device, 1, c.getDescriptor(uuid("2902")), false, true, 0, value)
        server.onClientSubscribedByJs(page)
        gatt().notifyConnection(client)
        gatt().notifyConnection(other)
        // A reply sent before anyone subscribes fails with SER_RES_SUB_CHARACTERISTIC_FAILED.
        reply("FFE0", "FFE1", listOf(9))
        subscribe(client, c1, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        assertEquals("{\"serviceId\":\"0000ffe0-0000-1000-8000-00805f9b34fb\",\"characteristicId\":\"0000ffe1-0000-1000-8000-00805f9b34fb\"," +
            "\"deviceId\":\"11:22:33:44:55:66\",\"value\":null}", data())
        subscribe(other, c1, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        // The client's unsubscribe reports SER_CANCEL_CLIENT_SUBSCRIBED while other stays
        // subscribed, so the next reply succeeds; its data echoes the short ids and the value.
        subscribe(client, c1, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
        reply("FFE0", "FFE1", listOf(9))
        assertEquals("{\"serviceId\":\"FFE0\",\"characteristicId\":\"FFE1\",\"value\":[9]}", data())
        // The reply also becomes the characteristic's value, so a later read is answered with 9.
        manager.onCharacteristicReadRequest(client, 2, 0, c1)
        assertArrayEquals(byteArrayOf(9), gatt().responses.last())
        // Subscribing by indication on FFE2 also counts as a subscription, and the reply to it
        // succeeds.
        subscribe(other, c2, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
        reply("FFE0", "FFE2", listOf(8))
        server.unClientSubscribedByJs(page)
        val sub = mCodeState.SER_CLIENT_SUBSCRIBED
        assertEquals(listOf(mCodeState.SER_ON_CLIENT_SUBSCRIBED_SUCCESS, mCodeState.SER_RES_SUB_CHARACTERISTIC_FAILED, sub, sub,
            mCodeState.SER_CANCEL_CLIENT_SUBSCRIBED, mCodeState.SER_RES_SUB_CHARACTERISTIC_SUCCESS, sub,
            mCodeState.SER_RES_SUB_CHARACTERISTIC_SUCCESS, mCodeState.SER_UN_CLIENT_SUBSCRIBED), codes().drop(2))
    }

    @Test
    fun unknownServicesAndEmptyListsAreRefused() {
        ready()
        gatt().notifyConnection(client)
        // A reply for an unknown service fails and echoes its request as the data.
        reply("FFF9", "FFE1", listOf(1))
        assertEquals("{\"serviceId\":\"FFF9\",\"characteristicId\":\"FFE1\",\"value\":[1]}", data())
        // An empty characteristic list and a service id that is not hex (XYZ) both give
        // SER_SETUP_SERVICE_FAILED.
        addService("FFF0", listOf())
        addService("XYZ", listOf(mapOf("uuid" to "FFF1")))
        assertEquals(listOf(mCodeState.SER_RES_SUB_CHARACTERISTIC_FAILED) + List(2) { mCodeState.SER_SETUP_SERVICE_FAILED }, codes().drop(2))
    }
}
