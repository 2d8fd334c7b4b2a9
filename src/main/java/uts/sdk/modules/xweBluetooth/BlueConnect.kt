/*
 * Wraps one Android GATT connection to a Bluetooth Low Energy device and acts as its own
 * BluetoothGattCallback, so every system result lands in the overrides at the end of the class.
 * Public request methods (connect, MTU, RSSI, notify, read, write) check their input and the
 * connection state, store the caller's callback in a slot for that operation, and start the GATT
 * call. The matching override later reports the outcome through that slot as a MegOption built
 * from an mCodeState code. Service discovery fills the services and characteristics caches, which
 * read, write and notify need to find a characteristic. A connect timer and a bounded retry
 * counter handle failed connects, and on API 33 and up a byte queue carries written values from
 * writeCharacteristic to onCharacteristicWrite.
 */
package uts.sdk.modules.xweBluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toUpperCase

/**
 * The deviceId given here is kept for the timeout report and for noDiscoverdeServiceState; the
 * request methods work with the deviceId in each option instead.
 */
open class BlueConnect(deviceId : String) : BluetoothGattCallback(){
	/**
	 * Context passed to connectGatt; the !! makes construction throw when no activity is
	 * available.
	 */
	private val uniActivity : Activity = UTSAndroid.getUniActivity()!!
	private val mBluetoothAdapter : BluetoothAdapter
	private var bluetoothGatt : BluetoothGatt? = null
	/**
	 * Holds the service list from the latest successful discovery; while it is null,
	 * getDeviceServices reports an empty list.
	 */
	private var services :ServicesSave? = null
	/**
	 * Created by the first discovery and then added to, not replaced: metadata maps each
	 * characteristic UUID string to its object, and comdata maps each service UUID to its
	 * characteristic summaries. While it is null, read, write and notify report
	 * SERVICE_NO_DISCOVERED.
	 */
	private var characteristics :CharacteristicsSave? = null
	/**
	 * Set by writeCharacteristic and readCharacteristic to the characteristic each last looked up.
	 */
	private var characteristic :BluetoothGattCharacteristic? = null
	private var subscriptionType :String? = null
	/**
	 * Id returned by setTimeout for the pending connect timeout, or null after cancelConnectTimer.
	 */
	private var timeoutTimer : Number? = null
	/**
	 * With 2, a failing connect is tried at most three times: the first attempt plus two retries
	 * started from onConnectionStateChange.
	 */
	private val reconnectNumTotal : Number = 2                   //连接失败重新连接次数

	private var deviceId : String = ""
	/**
	 * Retries used so far for the current connect; reset to 0 on a connected state and after the
	 * last retry fails.
	 */
	private var reconnectNum : Number = 0
	/**
	 * Android connection priority to request once connected; -1 means none, as returned by
	 * getConnectionPriority.
	 */
	private var connectionPriority : Int = -1

	/**
	 * Each operation kind has one callback slot, and a later call replaces it, so when two
	 * requests of one kind overlap, both results go to the last caller. The no-op defaults let
	 * GATT events that arrive before any request pass without effect.
	 */
	private var requestCallback : (function : MegOption) -> Unit = { _ : MegOption -> }
	private var connectCallback : (function : MegOption) -> Unit = { _ : MegOption -> }
	private var notificationCallback : (function : MegOption) -> Unit = { _ : MegOption -> }
	private var writeCharacteristicCallback : (function : MegOption) -> Unit = { _ : MegOption -> }
	private var readCharacteristicCallback : (function : MegOption) -> Unit = { _ : MegOption -> }
	private var getBleDeviceRSSICallback : (function : MegOption) -> Unit = { _ : MegOption -> }

	/**
	 * FIFO of byte arrays written on API 33 and up, so onCharacteristicWrite can report the bytes
	 * of the write that completed; setWriteValue pushes and getWriteValue pops.
	 */
	private var writeValue : UTSArray<ByteArray> = UTSArray()


	init{
		this.mBluetoothAdapter = mCommon.getBluetoothAdapter()
        this.deviceId = deviceId
	}

	open fun getServices() : ServicesSave?{
		return this.services
	}

	open fun setServices(services : ServicesSave?) {
		this.services = services
	}

	open fun getCharacteristics() : CharacteristicsSave? {
		return this.characteristics
	}

	open fun setCharacteristics(characteristics : CharacteristicsSave?) {
		this.characteristics = characteristics;
	}

	open fun getReconnectNumTotal(): Number {
		return this.reconnectNumTotal
	}

	open fun setWriteValue(byte: ByteArray) {
		this.writeValue.push(byte);
	}

	/**
	 * Pops the oldest queued value. On an empty queue it returns an empty array and leaves the
	 * queue as it is, so a completion with nothing queued reports no bytes.
	 */
	open fun getWriteValue(): ByteArray {
		val value = if (this.writeValue.length > 0){
			this.writeValue[0]
		}else{
			byteArrayOf()
		}
		if (this.writeValue.length > 0) {
			this.writeValue.splice(0, 1);
		}
		return value;
	}

	private fun resetNotificationCallback() {
		this.notificationCallback = { _ : MegOption -> };
	}

	//通过mac地址获取设备
	private fun getBleDevice(deviceId : String?): BluetoothDevice? {
		// getRemoteDevice only builds a device object from the address; it does not check that the
		// device is present or connected, and it rejects a malformed address with an exception.
		var bleDevice : BluetoothDevice? = null
		if (deviceId != null) {
			bleDevice =  this.mBluetoothAdapter.getRemoteDevice(deviceId.toString())
		}
		return bleDevice
	}

	/**
	 * Maps the powerLevel names to Android's BluetoothGatt priority values (BALANCED 0, HIGH 1,
	 * LOW_POWER 2). An empty or unknown name gives -1, which onConnectionStateChange treats as no
	 * request. Example: "CONNECTION_PRIORITY_HIGH" gives 1.
	 */
	private fun getConnectionPriority(key : String): Int{
		if (key == "") {
			return -1
		} else {
			val map = Map<String,Int>()
			map.set("CONNECTION_PRIORITY_BALANCED",0)
			map.set("CONNECTION_PRIORITY_HIGH",1)
			map.set("CONNECTION_PRIORITY_LOW_POWER",2)
			return if(map.has(key)) {
				map.get(key)!!
			} else {
				-1
			}
		}
	}

	/**
	 * Looks the id up as given, then lowercased, then uppercased, and returns the first hit.
	 * Android UUID strings are lowercase, so a caller passing "0000FFE1-..." still matches on the
	 * second try; a mixed-case id that matches none of the three gives null.
	 */
	private fun getStoreCharacteristicsMetadata(characteristicId : String): BluetoothGattCharacteristic? {
		if (this.getCharacteristics()?.getMetadata()?.get(characteristicId) != null) {
			return this.getCharacteristics()?.getMetadata()?.get(characteristicId)
		}else if (this.getCharacteristics()?.getMetadata()?.get(characteristicId.toLowerCase()) != null){
			return this.getCharacteristics()?.getMetadata()?.get(characteristicId.toLowerCase())
		} else if (this.getCharacteristics()?.getMetadata()?.get(characteristicId.toUpperCase()) != null){
			return this.getCharacteristics()?.getMetadata()?.get(characteristicId.toUpperCase())
		}
		return null
	}

	/**
	 * Uses the same three-way case lookup, keyed by service UUID; a service that is unknown or has
	 * no characteristic list gives an empty array rather than null.
	 */
	private fun getStoreCharacteristicsComdata(serviceId : String): UTSArray<CharacteristicsObj> {
		if (this.getCharacteristics()?.getComdata()?.get(serviceId) != null) {
			return this.getCharacteristics()?.getComdata()?.get(serviceId) ?: UTSArray<CharacteristicsObj>()
		}else if (this.getCharacteristics()?.getComdata()?.get(serviceId.toLowerCase()) != null){
			return this.getCharacteristics()?.getComdata()?.get(serviceId.toLowerCase()) ?: UTSArray<CharacteristicsObj>()
		} else if (this.getCharacteristics()?.getComdata()?.get(serviceId.toUpperCase()) != null){
			return this.getCharacteristics()?.getComdata()?.get(serviceId.toUpperCase()) ?: UTSArray<CharacteristicsObj>()
		}
		return UTSArray<CharacteristicsObj>()
	}

	//连接超时定时器
	open fun createConnectTimer(time:Number){
		if (this.timeoutTimer != null) {
            clearTimeout(this.timeoutTimer!!);
        }
        this.timeoutTimer = setTimeout(fun() {
			this.bluetoothGatt?.disconnect()//断开gatt连接
			this.bluetoothGatt?.close()
            val data = _uO(
                "deviceId" to this.deviceId
            )
			this.connectCallback(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(data))))
        }, time.toInt());
	}

  	open fun cancelConnectTimer() {
        if (this.timeoutTimer != null) {
            clearTimeout(this.timeoutTimer!!);
        }
        this.timeoutTimer = null;
  	}

	/**
	 * Reports CONNECT_STATE_CONNECTING at once. It then either answers from the live connection or
	 * starts a new one, whose results come through onConnectionStateChange and
	 * onServicesDiscovered.
	 */
	open fun connect(option : ConnectOption){
		// Payload for the immediate reports. As in the other methods, it goes through
		// JSON.stringify and JSON.parse to become the UTSJSONObject handed to callPar.
		val object0 = object : UTSJSONObject() {
			var deviceId = option.deviceId
		}
		if (option.deviceId != "") {
			val powerKey = if(option.powerLevel != null) option.powerLevel else ""
			// A null powerLevel becomes the empty key, so the priority is -1 and none is
			// requested.
			val connPri = this.getConnectionPriority(powerKey!!)
			if (option.callback != null) {
				option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_CONNECTING,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
				// Stored so that later events, the timeout and retries report to this caller; a
				// connect without a callback keeps the previous one.
				this.connectCallback = option.callback!!
			}

			//清空缓存的写入数据
			this.writeValue = UTSArray()

            //设备已连接时直接返回连接状态和已发现的服务
			if (this.bluetoothGatt != null && this.isConnectState(option.deviceId)) {
				val res =  ConnectState(0,2, option.deviceId)
				if (option.callback != null) {
					option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_SUCCESS,JSON.parse<UTSJSONObject>(JSON.stringify(res))))
				}
				// With nothing cached, a fresh discovery starts and its result reaches
				// connectCallback through onServicesDiscovered; otherwise the cached lists are
				// reported directly.
				if (this.getServices() == null && this.getCharacteristics() == null) {
					this.bluetoothGatt?.discoverServices()
					return
				}
				val services = ServicesData(this.getServices()!!.getComdata(), UTSJSONObject(this.getCharacteristics()?.getComdata() ?: Map<String, UTSArray<CharacteristicsObj>>()), option.deviceId as String)
				if (option.callback != null) {
                    option.callback!!(GlobalData.getInstance().callPar(mCodeState.SERVICE_DISCOVERED,JSON.parse<UTSJSONObject>(JSON.stringify(services))))
                }
                return;
            } else {
				// The timeout is 10000 ms when none is given.
				this.createConnectTimer(if (option.timeout == null) 10000 else option.timeout!!)
				//关闭之前的gatt连接
				this.bluetoothGatt?.disconnect()
				this.bluetoothGatt?.close()
                // autoConnect is true only when reconnect is set and not false; Android then waits
                // for the device to become available instead of making a single direct attempt.
                var autoConnect:Boolean = false
                if (option.reconnect != null && option.reconnect != false) {
                   autoConnect = true;
                }
				// Saved now and applied in onConnectionStateChange once the link is up.
				this.connectionPriority = connPri
				// connectGatt registers this object as the callback, so every GATT event of the
				// new link arrives in the overrides below; TRANSPORT_LE forces a Low Energy link.
				this.bluetoothGatt = this.getBleDevice(option.deviceId)?.connectGatt(uniActivity,autoConnect,this,BluetoothDevice.TRANSPORT_LE)!!
            }
		}else{
			// An empty deviceId fails at once without touching the GATT.
			if (option.callback != null) {
				option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
            }
        }

	}

    /**
     * 请求修改最大传输单元
     */
	open fun requestMtu(option : RequestMtuOption){
		// The callback is stored before validation, so it replaces the earlier one even when this
		// request fails; onMtuChanged reports the negotiated result.
		if (option.callback != null) {
			this.requestCallback  = option.callback!!;
		}
		if (option.deviceId != "" && this.bluetoothGatt != null && this.isConnectState(option.deviceId)) {
			this.bluetoothGatt?.requestMtu(option.mtu.toInt())!!
			return
		} else {
			//参数无效或设备没有连接
			val object0 = object : UTSJSONObject() {
				var deviceId = option.deviceId
			}
			if (option.callback != null) {
				return option.callback!!(GlobalData.getInstance().callPar(mCodeState.REQUESTMTU_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
			}
		}
	}

	/**
	 * True only when the address is among the devices the system reports as GATT-connected.
	 * BluetoothDevice equality compares addresses, so the answer follows the system list, not only
	 * this instance's bluetoothGatt. A null id gives false.
	 */
	open fun isConnectState(deviceId:String?):Boolean{
		if (deviceId == null) {
			return false
		}
		var result:Boolean = false
		if (this.getBleDevice(deviceId) != null) {
			val appContext = UTSAndroid.getAppContext()!!
			//获取连接设备
			val service = appContext.getSystemService(Context.BLUETOOTH_SERVICE)
			var bluetoothManager = service as BluetoothManager
			var connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
			for (device in resolveUTSKeyIterator(connectedDevices)) {
				var bleDevice:BluetoothDevice? = getBleDevice(deviceId)
				if (bleDevice == device) {
					result = true
				}
			}
		}
		return result
	}

	/**
	 * Lists every device the system reports as GATT-connected, not just this instance's, and sends
	 * a null name as an empty string; there is no failure code.
	 */
	open fun getConnectDevices(callback:(function : MegOption) -> Unit){
		val appContext = UTSAndroid.getAppContext()!!
		val object0 = UTSJSONObject()
		val connectDevicesData:UTSArray<ConnectDevicesData> = UTSArray()
		//获取连接设备
		val service = appContext.getSystemService(Context.BLUETOOTH_SERVICE)
		var bluetoothManager = service as BluetoothManager
		var devices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
		for (device in resolveUTSKeyIterator(devices)) {
			connectDevicesData.push(ConnectDevicesData(device.name?:"",device.address))
		}

		object0.set("connectList", connectDevicesData)
		callback(GlobalData.getInstance().callPar(mCodeState.GETCONNECTDEVICES_SUCCESS,object0 as UTSJSONObject))
	}

	/**
	 * Checks the id, then the connection, before it stores the callback; the RSSI itself arrives
	 * in onReadRemoteRssi.
	 */
	open fun getBleDeviceRSSI(option : GetBleDeviceRSSIOption){
		val object0 = object : UTSJSONObject() {
			var deviceId = option.deviceId
		}
		if (option.deviceId == "") {
			if (option.callback != null) {
				option.callback!!(GlobalData.getInstance().callPar(mCodeState.READ_BLEDEVICE_RSSI_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))) )
			}
			return
		}

		if (!this.isConnectState(option.deviceId)) {
			if (option.callback != null) {
				return option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_DISCONNECTED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
			}
			return
		}

		if (option.callback != null) {
			this.getBleDeviceRSSICallback = option.callback!!
		}

		this.bluetoothGatt?.readRemoteRssi()
	}

	/**
	 * Clears the write queue, asks the GATT to disconnect and removes the entry from BlueData's
	 * manager. bluetoothGatt keeps its reference, so later requests pass their null check and are
	 * stopped by isConnectState instead.
	 */
	open fun disconnect(deviceId:String?){
		if (deviceId == null) {
			return
		}
		if (this.bluetoothGatt == null) {
			return
		}
		this.writeValue = UTSArray<ByteArray>()
		this.bluetoothGatt?.disconnect()

		BlueData.getInstance().deleConctManager(deviceId)
	}

	/**
	 * Works like disconnect but closes the GATT client; onConnectionStateChange calls both, in
	 * that order, after a normal drop.
	 */
	open fun close(deviceId:String?){
		if (deviceId == null) {
			return
		}
		if (this.bluetoothGatt == null) {
			return
		}
		this.writeValue = UTSArray<ByteArray>()
		this.bluetoothGatt?.close()

		BlueData.getInstance().deleConctManager(deviceId)
	}

	/**
	 * Enabling takes two steps: setCharacteristicNotification turns on local delivery, and the
	 * descriptor write asks the device to send. The outcome arrives in onDescriptorWrite, and each
	 * later value arrives in onCharacteristicChanged, both through notificationCallback.
	 */
	open fun notification(option : NotificationOption) {
		val object0 = object : UTSJSONObject() {
			var deviceId = option.deviceId
		}
		if (option.deviceId != "" && this.bluetoothGatt != null && option.serviceId != "" && option.characteristicId != "") {
			if (!this.isConnectState(option.deviceId)) {
				if (option.callback != null) {
					return option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_DISCONNECTED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
				}
				return
			}
			//接收到通知信息时的回调
			if (option.callback != null) {
				this.notificationCallback = option.callback!!
			}
			if (this.getCharacteristics() != null) {
				val characteristic = this.getStoreCharacteristicsMetadata(option.characteristicId)
				if (characteristic == null) {
					return this.noDiscoverdeServiceState(this.notificationCallback)
				}

				// 开启特征值变化的通知
				this.bluetoothGatt?.setCharacteristicNotification(characteristic,true)

				val descriptors = characteristic.descriptors
				if (!descriptors.isEmpty()) {
					// Prefers the descriptor whose UUID begins with 00002902, the standard client
					// characteristic configuration descriptor, and falls back to the first
					// descriptor.
					val descriptor = descriptors.find { it.uuid.toString().startsWith("00002902") } ?: descriptors[0]
					// Only the exact type "indication" asks for indications; null or any other
					// string asks for notifications.
					val value1 = if(option.type != null && option.type == "indication") BluetoothGattDescriptor.ENABLE_INDICATION_VALUE else BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE

					this.subscriptionType = option.type
					// On API 33 and up the value goes straight into writeDescriptor; below that it
					// is set on the descriptor first, because the older call reads it from there.
					if (default.versionSdkCode > 32) {
						this.bluetoothGatt?.writeDescriptor(descriptor,value1)
					} else {
						descriptor.setValue(value1)
						this.bluetoothGatt?.writeDescriptor(descriptor)
					}
				} else {
					// A characteristic with no descriptors gives nothing to write the subscription
					// to, so the request fails here.
					return notificationCallback(GlobalData.getInstance().callPar(mCodeState.NOTIFICATION_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
				}
			} else {
				return this.noDiscoverdeServiceState(this.notificationCallback)
			}
		} else {
			//参数无效或设备没有连接
			if (option.callback != null) {
				return option.callback!!(GlobalData.getInstance().callPar(mCodeState.NOTIFICATION_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
			}
		}
	}

    //关闭设备通知
	open fun closeNotification(option : NotificationOption){
		// This method only turns off local delivery. No descriptor is written, so success is
		// reported right away rather than from onDescriptorWrite.
		val object0 = object : UTSJSONObject() {
			var deviceId = option.deviceId
		}
		if (option.deviceId != "" && this.bluetoothGatt != null && option.serviceId != "" && option.characteristicId != "") {
			if (!this.isConnectState(option.deviceId)) {
				if (option.callback != null) {
					return option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_DISCONNECTED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
				}
				return
			}
			//清空通知信息时的回调
			this.resetNotificationCallback()
			if (this.getCharacteristics() != null) {
				val characteristic = this.getStoreCharacteristicsMetadata(option.characteristicId as String)
				this.subscriptionType = null
				if (characteristic == null) {
					return this.noDiscoverdeServiceState(option.callback)
				}

				// 关闭特征值变化的通知
				this.bluetoothGatt?.setCharacteristicNotification(characteristic,false)

				if (option.callback != null) {
					return option.callback!!(GlobalData.getInstance().callPar(mCodeState.NOTIFICATION_CLOSE_SUCCESS,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
				}
			} else {
				return this.noDiscoverdeServiceState(option.callback)
			}
		} else {
			//参数无效或设备没有连接
			if (option.callback != null) {
				return option.callback!!(GlobalData.getInstance().callPar(mCodeState.NOTIFICATION_CLOSE_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
			}
		}
	}

	/**
	 * The write completes asynchronously: onCharacteristicWrite reports the final result through
	 * writeCharacteristicCallback, unless the API 33 call is refused at once.
	 */
	open fun writeCharacteristic(option : WriteCharacteristicOption){
		val object0 = object : UTSJSONObject() {
			var deviceId = option.deviceId
		}
		if (option.deviceId != "" && option.serviceId != "" && option.characteristicId != "" && !numberEquals(option.value.length, 0) && this.bluetoothGatt != null) {
			if (!this.isConnectState(option.deviceId)) {
				if (option.callback != null) {
					return option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_DISCONNECTED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
				}
				return
			}

			if (option.callback != null) {
				this.writeCharacteristicCallback = option.callback!!;
			}

			// Each number becomes one byte through toByte, which keeps its low 8 bits: 255 becomes
			// -1 and 256 becomes 0.
			var valueArr =  ByteArray(option.value.length as Int)

			//转换为字节数组
			option.value.map({ item, index ->
				valueArr[index.toInt()] = item.toByte()
			})
			if (this.getCharacteristics() != null) {
				this.characteristic = this.getStoreCharacteristicsMetadata(option.characteristicId as String)
				if (this.characteristic == null) {
					return this.noDiscoverdeServiceState(this.writeCharacteristicCallback)
				}

				val characteristics = characteristic!!
				val properties = characteristics.getProperties()
				// Bits 8 and 4 are PROPERTY_WRITE and PROPERTY_WRITE_NO_RESPONSE; with neither
				// set, the write is refused before it reaches the GATT.
				if (properties and 8 == 0 && properties and 4 == 0) return writeCharacteristicCallback(GlobalData.getInstance().callPar(mCodeState.CHARACTERISTIC_NO_WRITE,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))

				// 2 and 1 are WRITE_TYPE_DEFAULT and WRITE_TYPE_NO_RESPONSE. The exact string
				// "write" keeps 2, and any other non-empty writeType picks 1. With no writeType, a
				// characteristic lacking PROPERTY_WRITE gets 1. Example: properties 12 with no
				// writeType stay at 2, and properties 4 give 1.
				var writeType : Int = 2//添加标志，要求远端确认接收
				if (option.writeType != null && option.writeType != "") {
					if (option.writeType != "write") {
						writeType = 1;
					}
				} else if (properties and 8 == 0) { //未指定写入类型时按特征属性自适应
					writeType = 1;
				}

				// The value is queued before the call, so the completion in onCharacteristicWrite
				// finds it at the head of the queue.
				if (default.versionSdkCode > 32) {
					this.setWriteValue(valueArr);
					val status = bluetoothGatt?.writeCharacteristic(characteristics, valueArr, writeType)//android 13 及以上
					// A refused write gets no onCharacteristicWrite, so its bytes leave the queue here.
					if (status != null && status != BluetoothStatusCodes.SUCCESS) {
						this.writeValue.removeAt(this.writeValue.size - 1)
						object0.set("status", status)
						return writeCharacteristicCallback(GlobalData.getInstance().callPar(mCodeState.WRITE_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
					}
				} else {
					// Below API 33 the type and value are set on the characteristic object itself,
					// and onCharacteristicWrite reads the value back from it.
					characteristics.setWriteType(writeType)
					//android 13以下
					characteristics.setValue(valueArr)
					bluetoothGatt?.writeCharacteristic(characteristics)
				}

			} else {
				return this.noDiscoverdeServiceState(this.writeCharacteristicCallback)
			}
		} else {
			//参数无效或设备没有连接
			if (option.callback != null) {
				return option.callback!!(GlobalData.getInstance().callPar(mCodeState.WRITE_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
			}
		}
	}

	open fun readCharacteristic(option : ReadCharacteristicOption){
		val object0 = object : UTSJSONObject() {
			var deviceId = option.deviceId
		}
		if (option.deviceId != "" && option.serviceId != "" && option.characteristicId != "" && this.bluetoothGatt != null) {
			if (!this.isConnectState(option.deviceId)) {
				if (option.callback != null) {
					return option.callback!!(GlobalData.getInstance().callPar(mCodeState.CONNECT_STATE_DISCONNECTED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
				}
				return
			}

			if (option.callback != null) {
				this.readCharacteristicCallback = option.callback!!;
			}
			if (this.getCharacteristics() != null) {
				this.characteristic = this.getStoreCharacteristicsMetadata(option.characteristicId as String)
				if (this.characteristic == null) {
					return this.noDiscoverdeServiceState(this.readCharacteristicCallback)
				}

				val properties = characteristic!!.getProperties()
				// Bit 2 is PROPERTY_READ. The value arrives in onCharacteristicRead through
				// readCharacteristicCallback.
				if (properties and 2 == 0) return readCharacteristicCallback(GlobalData.getInstance().callPar(mCodeState.CHARACTERISTIC_NO_READ,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))

				bluetoothGatt?.readCharacteristic(characteristic!!)
			} else {
				return this.noDiscoverdeServiceState(this.readCharacteristicCallback)
			}
		} else {
			//参数无效或设备没有连接
			if (option.callback != null) {
				return option.callback!!(GlobalData.getInstance().callPar(mCodeState.READ_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
			}
		}
	}

	/**
	 * Answers from the cache only, with no GATT call. Before any discovery the list is empty, and
	 * an empty deviceId gets no reply at all.
	 */
	open fun getDeviceServices(option : GetDeviceServicesOption){
		if (option.deviceId == "") {
			return
		}

		val services = this.getServices()?:null
		val res = GetDeviceServicesData(services?.getComdata()?: UTSArray<UTSJSONObject>(),option.deviceId as String)

		if (option.callback != null) {
			option.callback!!(GlobalData.getInstance().callPar(mCodeState.SERVICE_DISCOVERED,JSON.parse<UTSJSONObject>(JSON.stringify(res)) ))
		}
	}

    // 获取设备的服务信息的特征数据
	open fun getDeviceCharacteristics(option : GetDeviceCharacteristicsOption){
		if (option.deviceId == "") {
			return
		}
		if (option.serviceId == "") {
			return
		}

		// Uses the case-tolerant lookup. An unknown service still reports SERVICE_DISCOVERED with
		// an empty list, and an empty deviceId or serviceId gets no reply.
		val res = GetDeviceCharacteristicsData(this.getStoreCharacteristicsComdata(option.serviceId!!),option.deviceId!!)

		if (option.callback != null) {
			option.callback!!(GlobalData.getInstance().callPar(mCodeState.SERVICE_DISCOVERED,JSON.parse<UTSJSONObject>(JSON.stringify(res))))
		}
	}

	/**
	 * Reports SERVICE_NO_DISCOVERED with the stored deviceId; a null callback makes it a no-op.
	 */
	open fun noDiscoverdeServiceState(callback: ((function : MegOption) -> Unit)?){
		val object0 = _uO(
			"deviceId" to deviceId
		)
		if (callback != null) {
            callback(GlobalData.getInstance().callPar(mCodeState.SERVICE_NO_DISCOVERED,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
        }
	}

	/**
	 * Used for write success and for received notifications: it turns the bytes into a string with
	 * byteString and sends them with the device address under the given code.
	 */
	private fun anyCharacteristicReadCallback(gatt:BluetoothGatt, data:ByteArray , code:Number,callback:(function : MegOption) -> Unit ){
		var value = byteString(data)
		val gattDevice = gatt.getDevice()
		var address = gattDevice.getAddress()
		val object0 = object : UTSJSONObject() {
			var data = value
			var deviceId = address
		}
		callback(GlobalData.getInstance().callPar(code,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
	}

	//蓝牙连接状态回调
	public override fun onConnectionStateChange(gatt:BluetoothGatt, status:Int, newState:Int){
		val address : String = gatt.getDevice().getAddress()
		val connecObj = ConnectState(status,newState,address)
		// Cancelling first stops the timeout from reporting a failure after a real state has
		// arrived.
		this.cancelConnectTimer();//取消超时
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			this.reconnectNum = 0
			// A priority is requested only when connect received a known powerLevel.
			if (this.connectionPriority > -1) {
				gatt.requestConnectionPriority(this.connectionPriority)
			}
			// Discovery starts right after the connection; its result reaches the same
			// connectCallback through onServicesDiscovered, after CONNECT_STATE_SUCCESS.
			gatt.discoverServices();//发现服务
			this.connectCallback(MegOption(mCodeState.CONNECT_STATE_SUCCESS,mCodeState.getMessage(mCodeState.CONNECT_STATE_SUCCESS),JSON.parse<UTSJSONObject>(JSON.stringify(connecObj))))
		} else {
			// A disconnect with any status other than 133 counts as a normal drop: the link is
			// torn down and reported through GlobalData's init callback, not connectCallback.
			// Status 133, or any state other than connected or disconnected, goes to the retry
			// branch.
			if (status != 133 && newState == BluetoothProfile.STATE_DISCONNECTED) {
				this.disconnect(address)//断开设备并且清除缓存
				this.close(address)//清除原生数据
				return GlobalData.getInstance().getInitCallBack(MegOption(mCodeState.CONNECT_STATE_DISCONNECTED,mCodeState.getMessage(mCodeState.CONNECT_STATE_DISCONNECTED),JSON.parse<UTSJSONObject>(JSON.stringify(connecObj))))
			} else {
				// 连接失败时按次数重新连接
				this.bluetoothGatt?.disconnect()//断开gatt连接
				this.bluetoothGatt?.close()//清除缓存

				// Trace with a total of 2: the first failure has 0 < 2, so it retries and sets 1;
				// the second has 1 < 2, so it retries and sets 2; the third has 2 < 2 false, so it
				// resets to 0 and reports CONNECT_STATE_FAILED.
				if (this.reconnectNum < this.getReconnectNumTotal()) {
					// The retry goes through connect with only the address set, so no priority is
					// requested and the previous connectCallback stays in place.
					this.connect(ConnectOption(address, null, null, null, null))
					this.reconnectNum++
				} else {
					this.reconnectNum = 0
					return this.connectCallback(MegOption(mCodeState.CONNECT_STATE_FAILED, mCodeState.getMessage(mCodeState.CONNECT_STATE_FAILED),JSON.parse<UTSJSONObject>(JSON.stringify(connecObj))))
				}
			}
		}
	}

	//发现蓝牙服务回调
	public override fun onServicesDiscovered(gatt : BluetoothGatt , status: Int){
        val address :String = gatt.getDevice().getAddress()
		if (status == BluetoothGatt.GATT_SUCCESS) {
			val bleGattServices = gatt.services
			if (bleGattServices != null) {
				// A fresh ServicesSave replaces the old service list, while the characteristics
				// cache is created only when missing and is otherwise added to.
				this.setServices(ServicesSave(Map<String, BluetoothGattService>(),UTSArray<UTSJSONObject>(),bleGattServices.size))

				for (service in resolveUTSKeyIterator(bleGattServices)) {
					val uuid = service.uuid.toString()
					val res = UTSJSONObject()
					res.set("uuid",uuid)

					this.getServices()?.getMetadata()?.set(uuid,service)
					this.getServices()?.getComdata()?.push(res)

					val characteristics = service.getCharacteristics()
					if (characteristics != null) {
						val characteristicsObjs = UTSArray<CharacteristicsObj>()

						if (this.getCharacteristics() == null) {
							this.setCharacteristics(CharacteristicsSave(Map<String, BluetoothGattCharacteristic>(),Map<String, UTSArray<CharacteristicsObj>>()))
						}

						// Metadata is keyed by characteristic UUID alone, so when two services
						// share a characteristic UUID the later one wins, and read, write and
						// notify act on that one.
						for (char in resolveUTSKeyIterator(characteristics)) {
							val properties = char.getProperties()
							// Bits 2, 8 or 4, 16 and 32 are Android's read, write or
							// write-without-response, notify and indicate flags.
							val characteristicProperties = CharacterProperties(properties and 2 != 0,properties and 8 != 0 || properties and 4 != 0,properties and 16 != 0,properties and 32 != 0)
							val id = char.uuid.toString()
							characteristicsObjs.push(CharacteristicsObj(id,characteristicProperties))
							this.getCharacteristics()?.getMetadata()?.set(id,char)
						}

						this.getCharacteristics()?.getComdata()?.set(uuid,characteristicsObjs)
					}
				}

				// The full service list and the per-service characteristic map go to
				// connectCallback together.
				val res = ServicesData(this.getServices()!!.getComdata(),UTSJSONObject(this.getCharacteristics()?.getComdata() ?: Map<String, UTSArray<CharacteristicsObj>>()),address)

				this.connectCallback(MegOption(mCodeState.SERVICE_DISCOVERED,mCodeState.getMessage(mCodeState.SERVICE_DISCOVERED),JSON.parse<UTSJSONObject>(JSON.stringify(res))))
			} else {
				this.noDiscoverdeServiceState(this.connectCallback)
			}
		} else {
			this.noDiscoverdeServiceState(this.connectCallback)
		}
	}

	/**
	 * Reports NOTIFICATION_SUCCESS when the write succeeded, otherwise NOTIFICATION_FAILED.
	 */
	public override fun onDescriptorWrite(gatt: BluetoothGatt,  descriptor:BluetoothGattDescriptor , status:Int ){
		val gattDevice = gatt.getDevice()
		var address = gattDevice.getAddress()
		val object0 = object : UTSJSONObject() {
			var deviceId = address
		}
		val code = if (status == BluetoothGatt.GATT_SUCCESS) mCodeState.NOTIFICATION_SUCCESS else mCodeState.NOTIFICATION_FAILED
		this.notificationCallback(GlobalData.getInstance().callPar(code,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
	}

	/**
	 * On API 33 and up the reported bytes come from the write queue, which pairs each completion
	 * with the oldest queued write; below that they are read back from the characteristic. A
	 * failed write on API 33 and up still pops its entry, so later completions stay paired.
	 */
	public override fun onCharacteristicWrite(gatt : BluetoothGatt , characteristic : BluetoothGattCharacteristic , status : Int) {
		val gattDevice = gatt.getDevice()
		var address = gattDevice.getAddress()
		val object0 = object : UTSJSONObject() {
			var deviceId = address
		}

		if (status == BluetoothGatt.GATT_SUCCESS) {
			if (default.versionSdkCode > 32) {
				anyCharacteristicReadCallback(gatt,this.getWriteValue(),mCodeState.WRITE_SUCCESS,this.writeCharacteristicCallback)
			} else {
				anyCharacteristicReadCallback(gatt,characteristic.value,mCodeState.WRITE_SUCCESS,this.writeCharacteristicCallback)
			}
		} else {
			if (default.versionSdkCode > 32) {
				this.getWriteValue()
			}
            object0.set("status",status);
			this.writeCharacteristicCallback(GlobalData.getInstance().callPar(mCodeState.WRITE_FAILED,JSON.parse<UTSJSONObject>(JSON.stringify(object0)) ))
		}
	}

	//添加通知的回调
	override fun onCharacteristicChanged(gatt : BluetoothGatt , characteristic : BluetoothGattCharacteristic){
		// Each overload reports only for its own API range (32 and below here, 33 and up in the
		// next one), so each change is delivered once.
		if (default.versionSdkCode < 33) {
			anyCharacteristicReadCallback(gatt,characteristic.value,mCodeState.NOTIFICATION_RECEIVED,this.notificationCallback)
		}
	}

	//添加通知的回调
	override fun onCharacteristicChanged(gatt : BluetoothGatt , characteristic : BluetoothGattCharacteristic, value : ByteArray){
		if (default.versionSdkCode > 32) {
			anyCharacteristicReadCallback(gatt,value,mCodeState.NOTIFICATION_RECEIVED,this.notificationCallback)
		}
	}

    //添加读取特征值返回的结果
	public override fun onCharacteristicRead(gatt : BluetoothGatt , characteristic : BluetoothGattCharacteristic , status : Int) {
		val gattDevice = gatt.getDevice()
		var address = gattDevice.getAddress()
		val object0 = object : UTSJSONObject() {
			var deviceId = address
		}
		// Without GATT_SUCCESS no value is added, and READ_FAILED is reported with the address
		// only.
		var success = mCodeState.READ_FAILED
		if (status == BluetoothGatt.GATT_SUCCESS) {
            // 读取服务的返回值characteristic.value
            object0.set("value",byteString(characteristic.value));
            success = mCodeState.READ_SUCCESS;
		}
		this.readCharacteristicCallback(GlobalData.getInstance().callPar(success,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
	}

	/**
	 * API 33 form that receives the value as an argument; apart from that it reports like the
	 * overload above.
	 */
	override fun onCharacteristicRead(gatt : BluetoothGatt,characteristic : BluetoothGattCharacteristic,value : ByteArray,status : Int){
		val gattDevice = gatt.getDevice()
		var address = gattDevice.getAddress()
		val object0 = object : UTSJSONObject() {
			var deviceId = address
		}
		var success = mCodeState.READ_FAILED
		if (status == BluetoothGatt.GATT_SUCCESS) {
          	object0.set("value",byteString(value))

         	success = mCodeState.READ_SUCCESS;
      	}
      	this.readCharacteristicCallback(GlobalData.getInstance().callPar(success,JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
	}

	/**
	 * Result of requestMtu: the mtu, status and address go to requestCallback, under
	 * REQUESTMTU_SUCCESS only when status is GATT_SUCCESS.
	 */
	public override fun onMtuChanged(gatt:BluetoothGatt , mtu:Int, status:Int){
		val object0 = _uO(
				"mtu" to mtu,
				"status" to status,
				"deviceId" to gatt.getDevice().getAddress()
		);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.requestCallback(MegOption(mCodeState.REQUESTMTU_SUCCESS,mCodeState.getMessage(mCodeState.REQUESTMTU_SUCCESS),JSON.parse<UTSJSONObject>(JSON.stringify(object0))));
        } else {
			this.requestCallback(MegOption(mCodeState.REQUESTMTU_FAILED,mCodeState.getMessage(mCodeState.REQUESTMTU_FAILED),JSON.parse<UTSJSONObject>(JSON.stringify(object0))));
        }
	}

	//读取蓝牙信号
	public override fun onReadRemoteRssi(gatt:BluetoothGatt,rssi:Int,status:Int){
		val object0 = _uO(
				"deviceId" to gatt.getDevice().getAddress() ,
				"rssi" to rssi
		);
		// On success the RSSI goes out under READ_BLEDEVICE_RSSI_SUCCESS; any other status reports
		// CONNECT_STATE_DISCONNECTED to the same callback.
		if (status == BluetoothGatt.GATT_SUCCESS) {
			this.getBleDeviceRSSICallback(MegOption(mCodeState.READ_BLEDEVICE_RSSI_SUCCESS,mCodeState.getMessage(mCodeState.READ_BLEDEVICE_RSSI_SUCCESS),JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
		} else {
			this.getBleDeviceRSSICallback(MegOption(mCodeState.CONNECT_STATE_DISCONNECTED,mCodeState.getMessage(mCodeState.CONNECT_STATE_DISCONNECTED),JSON.parse<UTSJSONObject>(JSON.stringify(object0))))
		}
	}
}
