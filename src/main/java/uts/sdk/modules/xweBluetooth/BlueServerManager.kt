/*
 * Runs an Android BLE peripheral: it advertises, hosts GATT services built from JSON option
 * objects, and passes client connects, reads, writes and subscriptions to app callbacks.
 * initManager must run first, because startAdvertising and addService return early without an
 * advertiser. addService opens the GATT server with this object as its callback and records each
 * service in servicesMap. The overridden server callbacks answer reads from those records and
 * track connected devices in connectDeviceList and subscriptions in subscriptionType.
 * replySubCharacteristicValue joins both maps to pick which clients get a notification or
 * indication.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.ParcelUuid

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.toUpperCase

import java.util.Arrays
import java.util.UUID

/**
 * Acts as the BluetoothGattServerCallback passed to openGattServer, so the platform calls the
 * overrides below on its own thread for every connected client, while the public methods are
 * called by the app to configure advertising and services.
 */
class BlueServerManager : BluetoothGattServerCallback {

    constructor() : super()


    /**
     * Set by initManager; addService later uses it to open the GATT server, so addService needs
     * initManager to have run.
     */
    private var mBluetoothManager: BluetoothManager? = null
    /**
     * Used to rename the device in startAdvertising and to obtain the LE advertiser.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mBluetoothLeAdvertiser: BluetoothLeAdvertiser? = null
    /**
     * One callback object serves both start and stop; stopAdvertising clears it so the next
     * startAdvertising creates a fresh one.
     */
    private var mBleAdvertiseCallback: AdvertiseCallback? = null
    /**
     * Opened lazily by the first addService and reused after that; every reply and notify method
     * is a no-op while it is null.
     */
    private var mGattServer: BluetoothGattServer? = null
    /**
     * Set true only by BleAdvertiseCallback.onStartSuccess and set false by onStartFailure or
     * stopAdvertising, so it tracks what the platform confirmed rather than what was requested.
     */
    private var isAdvertising = false

    /**
     * Runs three checks in order (manager, adapter, advertiser) and stops at the first one that
     * fails. Each failure marks the init state failed and reports through the callback with its
     * own message suffix. On success the callback is only handed to GlobalData.setSerInitCallBack
     * and is not invoked from here.
     */
    fun initManager(callback: (option: MegOption) -> Unit): Unit {
        mBluetoothManager = context2.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (mBluetoothManager == null) {
            GlobalData.instance.setSerInitState(mCodeState.INIT_STATE_FAILED)
            GlobalData.instance.useSerInitCallBack(callback, " - 获取蓝牙管理器失败")
            return
        }
        mBluetoothAdapter = mCommon.getBluetoothAdapter()
        if (mBluetoothAdapter == null) {
            GlobalData.instance.setSerInitState(mCodeState.INIT_STATE_FAILED)
            GlobalData.instance.useSerInitCallBack(callback, " - 获取蓝牙适配器失败")
            return
        }
        // Keeps an advertiser left over from an earlier initManager call and only asks the adapter
        // when none is stored.
        mBluetoothLeAdvertiser = mBluetoothLeAdvertiser ?: mBluetoothAdapter?.getBluetoothLeAdvertiser()
        if (mBluetoothLeAdvertiser == null) {
            GlobalData.instance.setSerInitState(mCodeState.INIT_STATE_FAILED)
            GlobalData.instance.useSerInitCallBack(callback, " - 初始化广播器失败")
            return
        }
        // Reached only when the manager, adapter and advertiser are all non-null.
        GlobalData.instance.setSerInitCallBack(callback)
    }

    /**
     * Shared by every startAdvertising call, so a call without its own callback reports through
     * whichever callback was set last.
     */
    var startAdvertisingCallBack: (option: MegOption) -> Unit = fun(_: MegOption): Unit {}
    /**
     * Builds settings and payloads from the option and starts advertising. The result arrives
     * later in BleAdvertiseCallback, not as a return value. Missing options default to
     * connectable, device name included, low latency and medium power.
     */
    fun startAdvertising(option: XWEBlueServerStartAdveOption) {
        if (mBluetoothLeAdvertiser == null) {
            return
        }
        if (option.callback != null) {
            startAdvertisingCallBack = option.callback!!
        }
        // A missing connectable flag means connectable, which also decides below which payload
        // carries the name and which one carries the UUIDs and data.
        val connectable: Boolean = if (option.connectable == null) {
            true
        } else {
            option.connectable!!
        }
        var localName: String = if (option.localName == null) {
            ""
        } else {
            option.localName!!
        }
        // A non-empty localName renames the local adapter itself, and that name is what
        // setIncludeDeviceName then puts in the packet.
        if (localName != "") {
            mBluetoothAdapter?.setName(localName)
        }
        // Only "power" and "balanced" change the mode; any other string, including a misspelled
        // one, keeps low latency.
        var advertiseMode = AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY
        if (option.mode != null) {
            if (option.mode == "power") {
                advertiseMode = AdvertiseSettings.ADVERTISE_MODE_LOW_POWER
            }
            if (option.mode == "balanced") {
                advertiseMode = AdvertiseSettings.ADVERTISE_MODE_BALANCED
            }
        }
        val settingsBuilder = AdvertiseSettings.Builder()
        settingsBuilder.setAdvertiseMode(advertiseMode)
        settingsBuilder.setConnectable(connectable)
        // A timeout of 0 means advertising runs until stopAdvertising is called.
        settingsBuilder.setTimeout(0)
        // Only "low" and "high" are recognised; any other value keeps medium power.
        var txPowerLevel = AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM
        if (option.powerLevel != null) {
            if (option.powerLevel == "low") {
                txPowerLevel = AdvertiseSettings.ADVERTISE_TX_POWER_LOW
            }
            if (option.powerLevel == "high") {
                txPowerLevel = AdvertiseSettings.ADVERTISE_TX_POWER_HIGH
            }
        }
        settingsBuilder.setTxPowerLevel(txPowerLevel)
        val mAdvertiseSettings = settingsBuilder.build()

        val includeDeviceName: Boolean = if (option.includeDeviceName == null) {
            true
        } else {
            option.includeDeviceName!!
        }
        // dataBuilderC is the main advertisement for connectable mode and holds only name and TX
        // power. dataBuilderN carries everything else and becomes the scan response when
        // connectable, or the sole advertisement when not.
        val dataBuilderC = AdvertiseData.Builder()
        if (connectable) {
            dataBuilderC.setIncludeDeviceName(includeDeviceName)
            dataBuilderC.setIncludeTxPowerLevel(true)
        }
        val dataBuilderN = AdvertiseData.Builder()
        // In non-connectable mode there is no scan response, so name and TX power have to go into
        // dataBuilderN with the UUIDs and data.
        if (!connectable) {
            dataBuilderN.setIncludeDeviceName(includeDeviceName)
            dataBuilderN.setIncludeTxPowerLevel(true)
        }

        if (option.advertisServiceUUIDs != null) {
            val uuids: UTSArray<String> = option.advertisServiceUUIDs!!
            for (i in 0 until uuids.size) {
                var uuid: String = uuids[i]
                // Entries whose comb128uuid result is empty are skipped, so a malformed UUID drops
                // only that entry.
                uuid = comb128uuid(uuid)
                if (uuid != "") {
                    dataBuilderN.addServiceUuid(ParcelUuid.fromString(uuid));
                }
            }
        }

        if (option.serviceData != null) {
            var serviceData: UTSArray<UTSJSONObject> = UTSArray()
            // serviceData must wrap its entries in a "list" key; without that key it is treated as
            // empty.
            serviceData = if (option.serviceData!!.get("list") != null) {
                option.serviceData!!.get("list") as UTSArray<UTSJSONObject>
            } else {
                UTSArray<UTSJSONObject>()
            }
            if (serviceData!!.size > 0) {
                for (i in 0 until serviceData!!.size) {
                    val sData: UTSJSONObject = serviceData!![i]!!
                    var uuid: String = if (sData.get("uuid") != null) {
                        sData.get("uuid") as String
                    } else {
                        ""
                    }
                    uuid = comb128uuid(uuid)
                    // An entry with an unusable UUID is dropped, but an entry with a usable UUID
                    // and no value is still added, with zero data bytes.
                    if (uuid != "") {
                        var value: ByteArray = byteArrayOf()
                        if (sData["value"] != null) {
                            // A string value is sent as its UTF-8 bytes; an array is sent number
                            // by number; any other type leaves the value empty.
                            if (UTSAndroid.`typeof`(sData["value"]) == "string") {
                                value = sData["value"].toString().toByteArray(charset = Charsets.UTF_8);
                            } else {
                                if (UTSAndroid.`typeof`(sData["value"]) == "object" && sData["value"] is UTSArray<*>) {
                                    val arr: UTSArray<Number> = sData["value"] as UTSArray<Number>;
                                    value = ByteArray(arr.size)
                                    // map is used only for its side effect of filling the byte
                                    // array. toByte keeps the low 8 bits, so 300 becomes 44 and
                                    // 255 becomes -1.
                                    arr.map(fun(it: Number, index: Number): Number {
                                        value[index.toInt()] = it.toByte()
                                        return it
                                    })

                                }

                            }
                        }
                        dataBuilderN.addServiceData(ParcelUuid.fromString(uuid), value)
                    }
                }
            }
        }

        if (option.advertisData != null) {
            var advertisData: UTSArray<UTSJSONObject> = UTSArray()
            advertisData = if (option.advertisData!!.get("list") != null) {
                option.advertisData!!.get("list") as UTSArray<UTSJSONObject>
            } else {
                UTSArray<UTSJSONObject>()
            }
            if (advertisData!!.size > 0) {
                for (i in 0 until advertisData!!.size) {
                    val aData: UTSJSONObject = advertisData.get(i)!!
                    // Entries without a manufacturerId are skipped entirely, even if they carry
                    // data.
                    val manufacturerId: Any = aData.get("manufacturerId") ?: continue
                    var manufacturerData: ByteArray = byteArrayOf()
                    if (aData["manufacturerData"] != null) {
                        // Same conversion as serviceData values: a string becomes UTF-8 bytes, a
                        // number array becomes one byte per element, and anything else gives an
                        // empty payload.
                        if (UTSAndroid.`typeof`(aData["manufacturerData"]) == "string") {
                            manufacturerData =
                                aData["manufacturerData"].toString().toByteArray(charset = Charsets.UTF_8);
                        } else {
                            if (UTSAndroid.`typeof`(aData["manufacturerData"]) == "object" && aData["manufacturerData"] is UTSArray<*>) {
                                val arr: UTSArray<Number> = aData["manufacturerData"] as UTSArray<Number>;
                                manufacturerData = ByteArray(arr.size)
                                arr.map(fun(it: Number, index: Number): Number {
                                    manufacturerData[index.toInt()] = it.toByte()
                                    return it
                                })

                            }

                        }
                    }
                    // a non-numeric manufacturer id falls back to 0xFFFF
                    dataBuilderN.addManufacturerData(
                        if (UTSAndroid.`typeof`(manufacturerId) == "number") (manufacturerId as Number).toInt() else 65535,
                        manufacturerData
                    )


                }
            }
        }

        val mAdvertiseDataC = dataBuilderC.build()
        val mAdvertiseDataN = dataBuilderN.build()
        // Created once and reused, so a restart below stops the same callback instance that
        // started the previous advertisement.
        if (mBleAdvertiseCallback == null) {
            mBleAdvertiseCallback = BleAdvertiseCallback(this)
        }
        // A running advertisement is stopped first, so calling startAdvertising again replaces the
        // old payload instead of failing with an already-started error.
        if (isAdvertising) {
            mBluetoothLeAdvertiser?.stopAdvertising(mBleAdvertiseCallback)
        }
        // Connectable mode passes dataBuilderN as the scan response, which scanners receive only
        // when they request it; non-connectable mode sends it as the only packet.
        if (connectable) {
            mBluetoothLeAdvertiser?.startAdvertising(
                mAdvertiseSettings,
                mAdvertiseDataC,
                mAdvertiseDataN,
                mBleAdvertiseCallback
            )
        } else {
            mBluetoothLeAdvertiser?.startAdvertising(
                mAdvertiseSettings,
                mAdvertiseDataN,
                mBleAdvertiseCallback
            )
        }
    }


    /**
     * Assigned here but only ever invoked directly by stopAdvertising.
     */
    var stopAdvertisingCallBack: (option: MegOption) -> Unit = fun(_: MegOption): Unit {}

    /**
     * Does nothing, and never calls the callback, unless advertising is confirmed as running.
     * Otherwise it stops the advertiser, clears the flag and callback object, and reports success
     * at once without waiting for a platform result.
     */
    fun stopAdvertising(callback: (option: MegOption) -> Unit) {
        if (mBluetoothLeAdvertiser != null && isAdvertising) {
            stopAdvertisingCallBack = callback
            mBluetoothLeAdvertiser?.stopAdvertising(mBleAdvertiseCallback)
            isAdvertising = false
            mBleAdvertiseCallback = null
            callback.invoke(
                GlobalData.instance.callPar(
                    mCodeState.SER_STOP_ADVERTISING_SUCCESS
                )
            )
        }
    }

    /** 
     * {"servicesUuid":"",
     * "characteristics":{"list":[]},
     * "callback":fun(option: MegOption){}}
     */
    var addServiceCallback: (option: MegOption) -> Unit = fun(_: MegOption): Unit {}
    /**
     * The standard Client Characteristic Configuration descriptor UUID. addService attaches it to
     * notify or indicate characteristics, and onDescriptorWriteRequest matches against it to
     * detect subscriptions.
     */
    var CLIENT_CHARACTERISTIC_CONFIG_UUID: UUID =
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Builds one primary service from the option and adds it to the GATT server. The preconditions
     * are a prior initManager, a non-empty servicesUuid, a non-null characteristics object and at
     * least one listed characteristic; each failed check reports SER_SETUP_SERVICE_FAILED and
     * returns. On success, the result comes asynchronously through onServiceAdded.
     */
    fun addService(option: XWEBlueAddServiceCharOption) {
        if (mBluetoothLeAdvertiser == null) {
            return
        }
        // The first addService opens the server with this object as its callback; later calls
        // reuse it, so all services share one server.
        mGattServer = mGattServer ?: mBluetoothManager?.openGattServer(
            context2,
            this
        )
        if (mGattServer == null) {
            if (option.callback != null) {
                option.callback!!.invoke(
                    GlobalData.instance.callPar(
                        mCodeState.SER_SETUP_SERVICE_FAILED,
                        null,
                        " - 初始化GATT服务器失败"
                    )
                )
            }
            return
        }
        if (option.servicesUuid == "") {
            if (option.callback != null) {
                option.callback!!.invoke(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED))
            }
            return
        }
        if (option.callback != null) {
            // addServiceCallback is shared, so onServiceAdded reports to whichever addService call
            // last supplied a callback.
            addServiceCallback = option.callback!!
        }
        var characteristics: UTSArray<UTSJSONObject> = UTSArray()
        // option.characteristics must be non-null; its entries have to sit under a "list" key,
        // otherwise the call falls through to the failure branch.
        characteristics = if (option.characteristics!!.get("list") != null) {
            option.characteristics!!.get("list") as UTSArray<UTSJSONObject>
        } else {
            UTSArray<UTSJSONObject>()
        }
        if (characteristics.size > 0) {
            val serviceId = comb128uuid(option.servicesUuid)
            if (serviceId == "") {
                option.callback?.invoke(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED))
                return
            }
            // Adding a service whose UUID is already registered replaces it: the old one is
            // removed from both the server and servicesMap first.
            if (servicesMap.has(serviceId)) {
                removeService(serviceId)
            }
            val service = BluetoothGattService(
                UUID.fromString(serviceId),
                BluetoothGattService.SERVICE_TYPE_PRIMARY
            )

            val charMap = Map<String, BlueServerCharacteristicsObj>()


            for (i in 0 until characteristics.size) {
                val character = characteristics.get(i)!!
                val charUuid: String = if (character.get("uuid") != null) {
                    character.get("uuid") as String
                } else {
                    ""
                }

                val properties: UTSJSONObject = if (character.get("properties") != null) {
                    character.get("properties") as UTSJSONObject
                } else {
                    UTSJSONObject()
                }
                val permission: UTSJSONObject = if (character.get("permission") != null) {
                    character.get("permission") as UTSJSONObject
                } else {
                    UTSJSONObject()
                }

                val value: UTSArray<Number> = if (character.get("value") != null) {
                    character.get("value") as UTSArray<Number>
                } else {
                    UTSArray<Number>()
                }

                val descriptors: UTSArray<UTSJSONObject> = if (character.get("descriptors") != null) {
                    character.get("descriptors") as UTSArray<UTSJSONObject>
                } else {
                    UTSArray<UTSJSONObject>()
                }

                val characterUuid = comb128uuid(charUuid)
                // A characteristic with an unusable UUID is skipped without error, so the service
                // can end up with fewer characteristics than were listed.
                if (characterUuid == "") {
                    continue
                }
                // Each true flag is ORed into a platform property mask. For example, read plus
                // notify gives PROPERTY_READ (2) | PROPERTY_NOTIFY (16) = 18. Unknown keys are
                // ignored, and every value must be a Boolean for the cast to succeed.
                var cropValue = 0

                for (key in resolveUTSKeyIterator(properties)) {
                    val newKey: String = key;
                    val newval: Boolean = properties.get(key) as Boolean
                    if (newKey == "read" && newval) {
                        cropValue = cropValue or BluetoothGattCharacteristic.PROPERTY_READ;
                    }
                    if (newKey == "write" && newval) {
                        cropValue = cropValue or BluetoothGattCharacteristic.PROPERTY_WRITE;
                    }
                    if (newKey == "writeNoResponse" && newval) {
                        cropValue = cropValue or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
                    }
                    if (newKey == "indicate" && newval) {
                        cropValue = cropValue or BluetoothGattCharacteristic.PROPERTY_INDICATE;
                    }
                    if (newKey == "notify" && newval) {
                        cropValue = cropValue or BluetoothGattCharacteristic.PROPERTY_NOTIFY;
                    }

                }

                // Builds the access mask the same way: readable plus writeable gives
                // PERMISSION_READ (1) | PERMISSION_WRITE (16) = 17. Without readable, clients
                // cannot read the value even if the read property is set.
                var cropPermission = 0;
                for (key in resolveUTSKeyIterator(permission)) {

                    val newKey: String = key;
                    val newval = permission.get(key) as Boolean;
                    if (newKey == "readable" && newval) {
                        cropPermission = cropPermission or BluetoothGattCharacteristic.PERMISSION_READ;
                    }
                    if (newKey == "writeable" && newval) {
                        cropPermission = cropPermission or BluetoothGattCharacteristic.PERMISSION_WRITE;
                    }
                    if (newKey == "readEncryptionRequired" && newval) {
                        cropPermission = cropPermission or BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED;
                    }
                    if (newKey == "writeEncryptionRequired" && newval) {
                        cropPermission = cropPermission or BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED;
                    }
                }
                val characterService = BluetoothGattCharacteristic(
                    UUID.fromString(characterUuid),
                    cropValue,
                    cropPermission
                )

                // A client subscribes by writing the Client Characteristic Configuration
                // descriptor, and onDescriptorWriteRequest tracks those writes. The notify and
                // indicate properties add it here, readable and writable without encryption.
                if ((cropValue and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    val descriptor = BluetoothGattDescriptor(
                        CLIENT_CHARACTERISTIC_CONFIG_UUID,
                        BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ
                    )
                    characterService.addDescriptor(descriptor)

                }



                // The byte copy is always built, but only stored on the characteristic when
                // default.versionSdkCode is 32 or less. Above that, reads are answered from
                // charMap in onCharacteristicReadRequest.
                var cropValue2 = ByteArray(value.size)

                value.map(fun(it: Number, index: Number): Number {
                    cropValue2[index as Int] = it.toByte()
                    return it
                });

                if (default.versionSdkCode <= 32) {
                    characterService.setValue(cropValue2)
                }

                // User descriptors are added after the automatic configuration descriptor; ones
                // with an unusable UUID are skipped.
                if (descriptors.size > 0) {
                    for (j in 0 until descriptors.size) {
                        val descriptor = descriptors.get(j)!!
                        val descriptorUuid: String = if (descriptor.get("uuid") != null) {
                            descriptor.get("uuid") as String
                        } else {
                            ""
                        }

                        val descriptorValue: UTSArray<Number> = if (descriptor.get("value") != null) {
                            descriptor.get("value") as UTSArray<Number>
                        } else {
                            UTSArray<Number>()
                        }

                        val descriptorPermission: UTSJSONObject = if (descriptor.get("permission") != null) {
                            descriptor.get("permission") as UTSJSONObject
                        } else {
                            UTSJSONObject()
                        }

                        val descriptorUuidStr = comb128uuid(descriptorUuid)
                        if (descriptorUuidStr == "") {
                            continue
                        }
                        var desCropValue = ByteArray(descriptorValue.size)
                        descriptorValue.map(fun(it: Number, index: Number): Number {
                            desCropValue[index as Int] = it.toByte()
                            return it
                        });

                        // Descriptor permission keys are "read", "write", "readEncrypted" and
                        // "writeEncrypted". They differ from the characteristic's
                        // "readable"/"writeable" keys, so the characteristic spellings have no
                        // effect here.
                        var cropPermission2 = 0;
                        for (key in resolveUTSKeyIterator(descriptorPermission)) {
                            val newDes: Boolean = descriptorPermission.get(key) as Boolean
                            val newDesKey: String = key;
                            if (newDesKey == "read" && newDes) {
                                cropPermission2 =
                                    cropPermission2 or BluetoothGattDescriptor.PERMISSION_READ;
                            }
                            if (newDesKey == "write" && newDes) {
                                cropPermission2 =
                                    cropPermission2 or BluetoothGattDescriptor.PERMISSION_WRITE;
                            }
                            if (newDesKey == "readEncrypted" && newDes) {
                                cropPermission2 =
                                    cropPermission2 or BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED;
                            }
                            if (newDesKey == "writeEncrypted" && newDes) {
                                cropPermission2 =
                                    cropPermission2 or BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED;
                            }

                        }

                        val characterServiceDescriptor = BluetoothGattDescriptor(
                            UUID.fromString(descriptorUuidStr),
                            cropPermission2
                        )

                        // As with characteristics, descriptor bytes are only set on the object at
                        // 32 or less. Above that, onDescriptorReadRequest finds them again in the
                        // stored JSON.
                        if (default.versionSdkCode <= 32) {
                            characterServiceDescriptor.setValue(desCropValue)
                        }

                        characterService.addDescriptor(characterServiceDescriptor)
                    }
                }

                service.addCharacteristic(characterService)

                // Keyed by the comb128uuid form of the UUID. Reads and notifies look entries up
                // with that form, and the JSON properties, value and descriptors are kept for
                // those later lookups.
                charMap.set(characterUuid, BlueServerCharacteristicsObj(
                    characterUuid,
                    properties,
                    permission,
                    value,
                    characterService,
                    descriptors
                ))

            }
            // Registration is asynchronous; onServiceAdded reports the outcome. The map below is
            // filled without waiting for it.
            mGattServer?.addService(service)

            servicesMap.set(serviceId, BlueServerServicesMapObj(service, charMap))
        } else {
            // An empty characteristics list is a failure, so a service can never be registered
            // with no characteristics.
            if (option.callback != null) {
                option.callback!!.invoke(GlobalData.instance.callPar(mCodeState.SER_SETUP_SERVICE_FAILED))
            }
        }
    }

    /**
     * Accepts any UUID form that comb128uuid normalises, so callers need not match the stored key
     * exactly. Unknown IDs and a missing server are silently ignored, and no callback is given.
     */
    fun removeService(reassignedServiceId: String) {
        if (mGattServer == null) {
            return
        }
        val serviceId = comb128uuid(reassignedServiceId)
        if (!servicesMap.has(serviceId)) {
            return
        }
        mGattServer?.removeService(servicesMap[serviceId]!!.metadata)
        servicesMap.delete(serviceId);
    }
    /**
     * Clears every service from the server and the map, but leaves subscriptionType entries in
     * place.
     */
    fun removeServiceAll() {
        if (mGattServer == null) {
            return
        }
        mGattServer?.clearServices()
        servicesMap.clear();
    }


    /**
     * Pushes a new value to every connected client subscribed to the characteristic. It stores the
     * value first so later reads return it, then notifies. Each failure path reports
     * SER_RES_SUB_CHARACTERISTIC_FAILED with the request echoed back as contents; with no server
     * nothing is reported.
     */
    fun replySubCharacteristicValue(option: XWEBlueResSubCharValueOption) {
        if (mGattServer == null) {
            return
        }
        val serviceItem: BlueServerServicesMapObj? = servicesMap[comb128uuid(option.serviceId)]//UUID串值
        val contents: UTSJSONObject = object : UTSJSONObject() {
            var serviceId = option.serviceId
            var characteristicId = option.characteristicId
            var value = option.value
        }

        // Must match the key onDescriptorWriteRequest builds from the device address plus service
        // and characteristic UUIDs. A client that never wrote the configuration descriptor is
        // therefore never notified.
        val subscripKey = toUpperCase(comb128uuid(option.serviceId) + comb128uuid(option.characteristicId))
        // Only devices still in connectDeviceList are used, so subscriptions left behind by
        // disconnected clients are ignored here.
        val subscribers = connectDeviceList.values.filter { subscriptionType.has(it.address + subscripKey) }
        // Fails when the value is empty, the service is unknown, or no connected client has
        // enabled notifications or indications for this characteristic.
        if (option.value.size == 0 || serviceItem == null || subscribers.isEmpty()) {
            if (option.callback != null) {
                option.callback!!.invoke(
                    GlobalData.instance.callPar(
                        mCodeState.SER_RES_SUB_CHARACTERISTIC_FAILED,
                        contents
                    )
                )
            }
            return
        }
        val serviceIde = comb128uuid(option.characteristicId)
        val characteristic: BlueServerCharacteristicsObj? = serviceItem.comdata[serviceIde]//UUID串值
        if (characteristic == null) {
            if (option.callback != null) {
                option.callback!!.invoke(
                    GlobalData.instance.callPar(
                        mCodeState.SER_RES_SUB_CHARACTERISTIC_FAILED,
                        contents
                    )
                )
            }
            return
        }
        var characterService = characteristic.characteristic as BluetoothGattCharacteristic
        // Updating the stored record means a later onCharacteristicReadRequest returns this value
        // instead of the one given to addService.
        characteristic.value = option.value
        if (default.versionSdkCode <= 32) {
            characterService.setValue(mCommon.arrNumToByteArray(option.value))
        }

        subscribers.forEach(fun(item: ConnectDeviceListMap): Unit {
            // true was stored for an indication subscription and false for a notification, which
            // is exactly the confirm argument: indications are acknowledged by the client,
            // notifications are not.
            val flag: Boolean = subscriptionType.get(item.address + subscripKey)!!
            if (default.versionSdkCode <= 32) {
                mGattServer?.notifyCharacteristicChanged(item.device, characterService, flag)
            } else {
                // Above 32 the bytes go with each call, because the characteristic object's own
                // value was never set on that path.
                mGattServer?.notifyCharacteristicChanged(
                    item.device,
                    characterService,
                    flag,
                    mCommon.arrNumToByteArray(option.value)
                )
            }

        })

        // Success is reported once the notify calls are issued; their per-device results are not
        // checked.
        if (option.callback != null) {
            option.callback!!.invoke(
                GlobalData.instance.callPar(
                    mCodeState.SER_RES_SUB_CHARACTERISTIC_SUCCESS,
                    contents
                )
            )
        }
        return
    }

    var onClientSubscribedCallback: (option: MegOption) -> Unit = fun(_: MegOption): Unit {}
    /**
     * Maps the device address plus the uppercased service and characteristic UUIDs to true for an
     * indication or false for a notification. Entries are removed only by a disable write.
     */
    private var subscriptionType: Map<String, Boolean> = Map<String, Boolean>()
    /**
     * Registers the listener and immediately confirms registration through it. Later subscription
     * events arrive through the same callback from onDescriptorWriteRequest.
     */
    fun onClientSubscribed(callback: (option: MegOption) -> Unit) {
        onClientSubscribedCallback = callback
        callback.invoke(GlobalData.instance.callPar(mCodeState.SER_ON_CLIENT_SUBSCRIBED_SUCCESS))
    }
    /**
     * Resets the listener to a no-op; the optional callback only receives the confirmation.
     * Subscriptions already recorded stay active.
     */
    fun unClientSubscribed(callback: ((option: MegOption) -> Unit)?) {
        onClientSubscribedCallback = fun(_: MegOption): Unit {}
        if (callback != null) {
            callback.invoke(GlobalData.instance.callPar(mCodeState.SER_UN_CLIENT_SUBSCRIBED))
        }
    }


    var onClientWriteRequestCallback: (option: MegOption) -> Unit =
        fun(_: MegOption): Unit {}
    /**
     * Same pattern as onClientSubscribed: the callback first gets a registration success, then one
     * event per client write.
     */
    fun onClientWriteRequest(callback: (option: MegOption) -> Unit) {
        onClientWriteRequestCallback = callback
        callback.invoke(GlobalData.instance.callPar(mCodeState.SER_ON_CLIENT_WRITE_REQUEST_SUCCESS))
    }
    fun unClientWriteRequest(callback: ((option: MegOption) -> Unit)?) {
        onClientWriteRequestCallback = fun(_: MegOption): Unit {}
        if (callback != null) {
            callback.invoke(GlobalData.instance.callPar(mCodeState.SER_UN_CLIENT_WRITE_REQUEST))
        }
    }


    var onClientReadRequestCallback: (option: MegOption) -> Unit =
        fun(_: MegOption): Unit {}
    /**
     * The callback first gets a registration success, then one event per read. It cannot change
     * the bytes returned.
     */
    fun onClientReadRequest(callback: (option: MegOption) -> Unit) {
        onClientReadRequestCallback = callback
        callback.invoke(GlobalData.instance.callPar(mCodeState.SER_ON_CLIENT_READ_REQUEST_SUCCESS))
    }
    fun unClientReadRequest(callback: ((option: MegOption) -> Unit)?) {
        onClientReadRequestCallback = fun(_: MegOption): Unit {}
        if (callback != null) {
            callback.invoke(GlobalData.instance.callPar(mCodeState.SER_UN_CLIENT_READ_REQUEST))
        }
    }


    var onClientConnectRequestCallback: (option: MegOption) -> Unit =
        fun(_: MegOption): Unit {}
    /**
     * Unlike the other listeners, this one gets no registration confirmation; it is first invoked
     * on the next connection state change.
     */
    fun onClientConnectRequest(callback: (option: MegOption) -> Unit) {
        onClientConnectRequestCallback = callback
    }
    fun unClientConnectRequest() {
        onClientConnectRequestCallback = fun(_: MegOption): Unit {}
    }

    // The platform answers with onConnectionStateChange(STATE_DISCONNECTED), which drops the device.
    fun disClientConnect(deviceId: String) {
        val item = connectDeviceList[deviceId] ?: return
        mGattServer?.cancelConnection(item.device)
    }
    /**
     * Only asks the platform to disconnect; entries leave connectDeviceList when each
     * STATE_DISCONNECTED arrives.
     */
    fun disAllClientConnect() {
        connectDeviceList.forEach(fun(item: ConnectDeviceListMap, _: String): Unit {
            mGattServer?.cancelConnection(item.device)
        })
    }


    /**
     * Keyed by the comb128uuid form of the service UUID. Read handlers look entries up with
     * toUpperCase of the platform UUID string, so both forms have to agree.
     */
    var servicesMap = Map<String, BlueServerServicesMapObj>()
    /**
     * Keyed by device address; only a successful connect adds an entry, and any disconnect or
     * error status removes it.
     */
    var connectDeviceList = Map<String, ConnectDeviceListMap>()

    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        var address: String = device.getAddress()

        var map = ConnectDeviceListMap(address, device)


        // A non-success status removes the device even if newState says connected. For example,
        // status 133 with STATE_CONNECTED reports CONNECT_STATE_DISCONNECTED.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectDeviceList.set(address, map)
            }
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connectDeviceList.delete(address)
            }
        } else {
            connectDeviceList.delete(address)
        }
        // The code comes from the map after updating it, so it always reflects whether the device
        // is now tracked.
        val code = if (connectDeviceList.has(address)) mCodeState.CONNECT_STATE_SUCCESS else mCodeState.CONNECT_STATE_DISCONNECTED
        onClientConnectRequestCallback.invoke(
            GlobalData.instance.callPar(code, JSON.parse<UTSJSONObject>(JSON.stringify(ConnectState(status, newState, address))))
        )
    }

    /**
     * Fires once per mGattServer.addService and reports to the shared addServiceCallback; the
     * service UUID is passed under the key connectId.
     */
    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        var sUuid = ""
        sUuid = service.getUuid().toString()
        val contents: UTSJSONObject = object : UTSJSONObject() {
            var connectId = sUuid
        }

        if (status == BluetoothGatt.GATT_SUCCESS) {
            addServiceCallback.invoke(
                GlobalData.instance.callPar(
                    mCodeState.SER_SETUP_SERVICE_SUCCESS,
                    contents
                )
            )
        } else {
            addServiceCallback.invoke(
                GlobalData.instance.callPar(
                    mCodeState.SER_SETUP_SERVICE_FAILED,
                    contents
                )
            )
        }
    }

    override fun onCharacteristicReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic
    ) { //设备来读取服务器数据
        val suuid: String = characteristic.getService().getUuid().toString()
        val cuuid: String = characteristic.getUuid().toString()

        val readData = XWEBlueCharacteristicData(
            serviceId = suuid,
            characteristicId = cuuid,
            deviceId = device.getAddress()
        )

        var data: ByteArray = byteArrayOf()
        // A lookup miss on either service or characteristic leaves data empty, so the client still
        // gets a success response with no bytes.
        val servicesItem = servicesMap[toUpperCase(suuid)]
        if (servicesItem != null) {
            var charItem: BlueServerCharacteristicsObj? = null;
            if (servicesItem.comdata[toUpperCase(cuuid)] != null) {
                charItem = servicesItem.comdata[toUpperCase(cuuid)]
            }
            if (charItem != null) {
                // Reads return the value given to addService or the last one sent by
                // replySubCharacteristicValue; write requests do not update charItem.value.
                data = mCommon.arrNumToByteArray(charItem.value);
                if (default.versionSdkCode <= 32) {
                    characteristic.setValue(data)
                }


            }
        }


        // The app is told of the read but cannot change the answer. The response follows
        // immediately with the stored bytes from the requested offset on.
        onClientReadRequestCallback.invoke(
            GlobalData.instance.callPar(
                mCodeState.SER_RECEIVE_CLIENT_READ_REQUEST_SUCCESS,
                JSON.parse<UTSJSONObject>(JSON.stringify(readData))
            )
        )
        // drop(offset) serves long reads in chunks. With 30 stored bytes and offset 22, the client
        // receives the last 8; an offset past the end yields an empty array.
        mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, data.drop(offset).toByteArray())
    }

    /**
     * No permission or offset check is made beyond what the platform enforces. preparedWrite is
     * not handled separately, so each chunk is reported as its own write.
     */
    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) { //设备给服务器写入数据
        val suuid: String = characteristic.getService().getUuid().toString()
        val cuuid: String = characteristic.getUuid().toString()
        val connId: String = device.getAddress()
        val writeData = XWEBlueCharacteristicData(
            serviceId = suuid,
            characteristicId = cuuid,
            deviceId = connId,
            value = mCommon.transformArrayNum(value)
        )

        // Written bytes are passed to the app, then echoed back with GATT_SUCCESS (if the client
        // asked for a response) without being stored.
        onClientWriteRequestCallback.invoke(
            GlobalData.instance.callPar(
                mCodeState.SER_RECEIVE_CLIENT_WRITE_REQUEST_SUCCESS,
                JSON.parse<UTSJSONObject>(JSON.stringify(writeData))
            )
        )

        // Echoing value satisfies the platform's response for a write; without responseNeeded
        // nothing is sent, as for write-without-response.
        if (responseNeeded) mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)

    }

    /**
     * Answers descriptor reads from one of two sources, picked by default.versionSdkCode: above
     * 32, the stored JSON descriptor value; at 32 or less, the value set on the descriptor object
     * in addService.
     */
    override fun onDescriptorReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        descriptor: BluetoothGattDescriptor
    ) {
        val suuid: String = descriptor.getCharacteristic().getService().getUuid().toString()
        val cuuid: String = descriptor.getCharacteristic().getUuid().toString()
        val duuid: String = descriptor.getUuid().toString()

        var data: ByteArray = byteArrayOf()
        if (default.versionSdkCode > 32) {
            val servicesItem = servicesMap[toUpperCase(suuid)]
            if (servicesItem != null) {
                var charItem: BlueServerCharacteristicsObj? = null;
                if (servicesItem.comdata[toUpperCase(cuuid)] != null) {
                    charItem = servicesItem.comdata[toUpperCase(cuuid)]!!
                }
                if (charItem != null) {
                    val descriptors: UTSArray<UTSJSONObject> = charItem.descriptors
                    // Scans every JSON descriptor for a UUID match and keeps the last match. The
                    // automatic configuration descriptor is not in this list, so above 32 reading
                    // it yields empty data.
                    for (i in 0 until descriptors.size) {
                        val descriptor: UTSJSONObject = descriptors[i]!!
                        if (descriptor.get("uuid") != null) {
                            val descriptorUuid: String = descriptor.get("uuid") as String
                            if (comb128uuid(descriptorUuid) == toUpperCase(duuid)) {
                                if (descriptor.get("value") != null) {
                                    data = mCommon.arrNumToByteArray(descriptor.get("value") as UTSArray<Number>)

                                }
                            }
                        }

                    }
                }
            }
        } else {
            data = descriptor.getValue()
        }


        // Unlike characteristic reads, the whole byte array is sent regardless of offset.
        mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, data)

    }

    /**
     * Handles subscription changes written to the configuration descriptor. Other descriptor
     * writes are not stored and raise no event; with responseNeeded, the written bytes are echoed
     * back with success.
     */
    override fun onDescriptorWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        descriptor: BluetoothGattDescriptor,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) {
        val suuid: String = descriptor.getCharacteristic().getService().getUuid().toString()
        val cuuid: String = descriptor.getCharacteristic().getUuid().toString()
        val connId: String = device.getAddress()
        val writeData = XWEBlueCharacteristicData(
            serviceId = suuid,
            characteristicId = cuuid,
            deviceId = connId
        )
        // Key is the device address, then the uppercased service UUID string followed by the
        // characteristic UUID string. replySubCharacteristicValue rebuilds it from comb128uuid
        // output, so both sides must yield the same uppercase 36-character form.
        val subscripKey = connId + toUpperCase(writeData.serviceId + writeData.characteristicId)

        // Only the three standard configuration values are recognised: 0x01 0x00 enables
        // notification, 0x02 0x00 enables indication, and 0x00 0x00 disables either. Any other
        // payload is acknowledged but changes nothing.
        if (descriptor.getUuid().equals(CLIENT_CHARACTERISTIC_CONFIG_UUID)) {
            if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, value)) {
                // A later indication write for the same key overwrites this with true, so the last
                // enable decides how replySubCharacteristicValue sends.
                subscriptionType.set(subscripKey, false)
                onClientSubscribedCallback.invoke(
                    GlobalData.instance.callPar(
                        mCodeState.SER_CLIENT_SUBSCRIBED,
                        JSON.parse<UTSJSONObject>(JSON.stringify(writeData))
                    )
                )
            }
            if (Arrays.equals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, value)) {
                subscriptionType.set(subscripKey, true)
                onClientSubscribedCallback.invoke(
                    GlobalData.instance.callPar(
                        mCodeState.SER_CLIENT_SUBSCRIBED,
                        JSON.parse<UTSJSONObject>(JSON.stringify(writeData))
                    )
                )
            }
            if (Arrays.equals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, value)) {
                // Disabling deletes the key whether it held a notification or an indication, and
                // the listener is told of the cancellation.
                subscriptionType.delete(subscripKey)
                onClientSubscribedCallback.invoke(
                    GlobalData.instance.callPar(
                        mCodeState.SER_CANCEL_CLIENT_SUBSCRIBED,
                        JSON.parse<UTSJSONObject>(JSON.stringify(writeData))
                    )
                )
            }

        } else {
            // The converted bytes are attached to writeData, but no callback is invoked on this
            // branch.
            writeData.value = mCommon.transformArrayNum(value)
        }
        if (responseNeeded) mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
    }

    /**
     * Turns platform advertising results into isAdvertising updates and messages for
     * startAdvertisingCallBack. It holds an explicit manager reference even though, as an inner
     * class, it could reach the outer instance directly.
     */
    inner class BleAdvertiseCallback(mBlesMan: BlueServerManager) : AdvertiseCallback() {
        private var mBlesMan: BlueServerManager? = mBlesMan
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
            if (null != mBlesMan) {
                // Only here does isAdvertising become true, so stopAdvertising works only after
                // the platform confirms the start.
                mBlesMan!!.isAdvertising = true
                mBlesMan!!.startAdvertisingCallBack.invoke(
                    GlobalData.instance.callPar(
                        mCodeState.SER_START_ADVERTISING_SUCCESS
                    )
                )
            }
        }

        override fun onStartFailure(errorCode: Int) {
            if (null != mBlesMan) {
                mBlesMan!!.isAdvertising = false
                // Maps the platform failure code to a readable suffix; unknown codes get a generic
                // one.
                var errInfo: String = when (errorCode) {
                    ADVERTISE_FAILED_ALREADY_STARTED -> ":已在广播中"
                    ADVERTISE_FAILED_DATA_TOO_LARGE -> ":数据太大"
                    ADVERTISE_FAILED_FEATURE_UNSUPPORTED -> ":不支持此功能"
                    ADVERTISE_FAILED_INTERNAL_ERROR -> ":内部错误"
                    ADVERTISE_FAILED_TOO_MANY_ADVERTISERS -> ":广播器太多"
                    else -> ":未知错误"
                }
                // The message is the standard failure text for SER_START_ADVERTISING_FAILED with
                // the suffix appended, sent to whichever start callback is current.
                var options: MegOption =
                    MegOption(mCodeState.SER_START_ADVERTISING_FAILED, mCodeState.getMessage(mCodeState.SER_START_ADVERTISING_FAILED) + errInfo)
                mBlesMan!!.startAdvertisingCallBack.invoke(options)
            }

        }
    }


}

/**
 * Per-characteristic record in servicesMap. value and descriptors keep the JSON passed to
 * addService; replySubCharacteristicValue replaces value.
 */
data class BlueServerCharacteristicsObj(
    var uuid: String? = null,
    var properties: UTSJSONObject? = null,
    var permission: UTSJSONObject? = null,
    var value: UTSArray<Number>,
    var characteristic: BluetoothGattCharacteristic? = null,
    var descriptors: UTSArray<UTSJSONObject>,
)

/**
 * Value type of servicesMap. metadata is the registered GattService object that removeService
 * passes back to the server. comdata is keyed by the comb128uuid form of each characteristic UUID.
 */
data class BlueServerServicesMapObj(
    var metadata: BluetoothGattService? = null,
    var comdata: Map<String, BlueServerCharacteristicsObj>,
)
