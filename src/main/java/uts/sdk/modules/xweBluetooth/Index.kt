/*
 * Turns Android BLE scan results into ScanData records for the script side, and holds module-wide
 * state that the scan and broadcast code share. anyScanResult is the entry point. It drops
 * repeated devices and filtered local names, then records the device key in scanDeviceAddress.
 * Next it calls the any* helpers to turn manufacturer data, service data, UUIDs, device type and
 * flags into hex strings and JSON. Last, it stores the raw result together with the parsed data in
 * BlueData. comb128uuid separately expands short UUIDs to the Bluetooth base form.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.ParcelUuid
import android.util.SparseArray

import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.has
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.toUpperCase

val default = INFO()

/* 全局参数区域 */
var context: Context = UTSAndroid.getAppContext()!!
val mCommon = Common()
val mCodeState = CodeState()

/* 扫描蓝牙 */
var scanOptionCallBack: (MegOption) -> Unit = {}
/**
 * Keys of devices already reported. anyScanResult both checks and fills it, and nothing in this
 * file removes entries. Adding a key that is already present leaves the set unchanged.
 */
val scanDeviceAddress = LinkedHashSet<String>()
val scanDeviceDataRecord = Map<String, ScanOption>()
/* 扫描蓝牙 */


/* BlueToothSwitch 消息广播 区域 */
val context1: Context = UTSAndroid.getAppContext()!!
var mBlueBroadcastReceiver = BlueBroadcastReceiver()
val context2: Context = UTSAndroid.getAppContext()!!
var mBlueScan: BlueScan = BlueScan()
/* BlueToothSwitch 消息广播 区域 */

var mBluetoothStateReceiver = BluetoothStateReceiver()


var mCBlueScan = CBlueScan()

/**
 * 获取应用包信息
 *
 * */
fun getAppPackageInfo(appPackageManager: PackageManager, name:String):PackageInfo{
    // Flags 0 asks for no optional fields. getPackageInfo throws NameNotFoundException when no
    // installed package has this name.
    return appPackageManager.getPackageInfo(name, 0)
}


/**
 * Each byte becomes two upper-case hex digits, with negative bytes formatted as their unsigned
 * value. For example, [0x0A, -1] gives "0AFF", and an empty array gives "".
 */
fun byteString(data: ByteArray): String {
    var res = ""
    data.forEach {
        res += String.format("%02X",it)
    }
    return res
}

fun byteString1(data: ByteArray): String {
    var res = ""
    data.forEach {
        res += String.format("%02X",it)
    }
    return res
}

/**
 * Builds one string per manufacturer entry: the 16-bit id in little-endian byte order, followed by
 * the payload hex. A null array yields an empty list.
 */
fun anyManufacturerSpecificData(data: SparseArray<ByteArray>?): UTSArray<String>{
    if(data == null){
        return UTSArray<String>()
    }
    val returnString = UTSArray<String>()
    for(i in 0 until data.size()){
        val manufacturerId = data.keyAt(i)
        val datum = data.valueAt(i)
        // Pads the id to four hex digits. For example, id 0x1234 gives "1234", which splits into
        // ["12","34"] and reverses to "3412". The string is then followed by the data hex.
        val id = String.format("%04X",manufacturerId)
        if(id != ""){
            // 厂商 ID 按字节倒序（小端）后拼接数据
            val al = substrArr(id,2).reverse().join("")
            returnString.push(al + byteString1(datum))
        }
    }
    return returnString
}

/**
 * Cuts str into pieces of byteNum characters, and the last piece may be shorter. For example,
 * "ABCDE" with 2 gives ["AB","CD","E"].
 */
fun substrArr(str:String,byteNum:Number):UTSArray<String>{
    val res:UTSArray<String> = UTSArray()
    var num:Number = 0
    while(num < str.length){
        res.push(str.substring(num,Math.min(str.length, num + byteNum)))
        num = num + byteNum
    }
    return res
}

/**
 * Maps each service UUID string to its data as upper-case hex.
 */
fun anyServiceData(data: kotlin.collections.Map<ParcelUuid, ByteArray>?): UTSJSONObject{
    if(data == null){
        return UTSJSONObject()
    }
    val returnString = UTSJSONObject()
    data.forEach { (parcelUuid, value) ->
        val id = parcelUuid.toString()
        returnString[id] = byteString1(value)
    }
    return returnString
}

fun anyServiceUUIDs(data: List<ParcelUuid>?): UTSArray<String>{
    if(data == null){
        return UTSArray<String>()
    }
    val returnString = UTSArray<String>()
    data.forEach { parcelUuid ->
        returnString.push(parcelUuid.toString())
    }
    return returnString
}

/**
 * code keeps the raw Android value, and text falls back to "UNKNOWN" for any value not in the
 * table.
 */
fun anyDeviceType(result: ScanResult):UTSJSONObject{
    val type = result.getDevice().type
    val returnJson = UTSJSONObject()
    val Types = Map<Int,String>()
    Types[BluetoothDevice.DEVICE_TYPE_CLASSIC] = "CLASSIC";
    Types[BluetoothDevice.DEVICE_TYPE_LE] = "LE";
    Types[BluetoothDevice.DEVICE_TYPE_DUAL] = "CLASSIC and LE";
    Types[BluetoothDevice.DEVICE_TYPE_UNKNOWN] = "UNKNOWN";
    returnJson["code"] = type

    returnJson["text"] = Types.get(type) ?: "UNKNOWN"

    return returnJson
}
/// 解析广播 Flags 各标志位
fun anyFlags(scanRecord: ScanRecord?): UTSJSONObject? {
    val scanRecordFlags = scanRecord?.getAdvertiseFlags()
    val flags:UTSJSONObject = UTSJSONObject()
    if(scanRecordFlags == null ){
        return null
    }
    // getAdvertiseFlags returns -1 when the advertisement has no Flags field, so that case yields
    // null. Otherwise each set bit adds one label. For example, 6 (2|4) gives General Discoverable
    // and BR/EDR Not Supported.
    if(scanRecordFlags > -1){
        flags["code"] = scanRecordFlags
        val flagsText = UTSArray<String>()
        if((scanRecordFlags and 1) != 0){
            flagsText.push("LE Limited Discoverable Mode")
        }
        if((scanRecordFlags and 2) != 0){
            flagsText.push("LE General Discoverable Mode")
        }
        if((scanRecordFlags and 4) != 0 ){
            flagsText.push("BR/EDR Not Supported")
        }
        if((scanRecordFlags and 8) != 0 ){
            flagsText.push("Simultaneous LE and BR/EDR to Same Device Capable (Controller)")
        }
        if((scanRecordFlags and 16) != 0 ){
            flagsText.push("Simultaneous LE and BR/EDR to Same Device Capable (Host)")
        }
        flags["text"] = flagsText;
        return flags
    }
    return null
}



/**
 * Returns null when the result is dropped as a repeat or by the local-name check; otherwise
 * returns the parsed record.
 */
fun anyScanResult(result:ScanResult): ScanData? {
    val device = result.getDevice()
    val deviceName = device.getName() ?: "" //设备名称
    val deviceAddress = device.getAddress() //mac地址
    val row: Number = result.getRssi()//信号强度
    // The seen-set key comes from the address alone, so RSSI or payload changes never make a
    // device count as new.
    val cacheDevice = deviceAddress + deviceAddress
    val isScanDuplicate = scanDeviceAddress.has(cacheDevice)
    if(isScanDuplicate){
        // A repeat is dropped only when the allow-duplicates setting reads false.
        if(GlobalData.instance.getScanAllowDuplicatesKey() == false){
            return null
        }
    }
    val scanRecord = result.getScanRecord()
    val scanLocalName =  scanRecord?.getDeviceName() ?: ""
    // The advertised name, or "" when absent, is tested. A match drops the result before the
    // device is marked as seen.
    val isScanFilterLocalName =  GlobalData.instance.hasScanLocalName(scanLocalName)
    if(isScanFilterLocalName){
        return null
    }
    // Added only after both checks pass, so devices dropped by the name check can still be
    // reported later.
    scanDeviceAddress.add(cacheDevice)
    val manufacturerSpecificData = anyManufacturerSpecificData(scanRecord?.getManufacturerSpecificData())
    val serviceUuids= anyServiceUUIDs(scanRecord?.getServiceUuids())
    val serviceData = anyServiceData(scanRecord?.getServiceData())
    val connectable = result.isConnectable
    val deviceTypeJson = anyDeviceType(result)
    val flagsJson = anyFlags(scanRecord)
    val scanData = ScanData(
        name = deviceName,
        deviceId = deviceAddress,
        rssi = row,
        manufacturerSpecificData = manufacturerSpecificData,
        serviceUuids = serviceUuids,
        localName = scanLocalName,
        serviceData = serviceData,
        connectable = connectable,
        deviceType = deviceTypeJson,
        flags = flagsJson
    )
    // Stores the raw ScanResult beside the parsed data, keyed by the device address.
    BlueData.instance.setScanBlueData(
        deviceId = deviceAddress,
        data = ScanBlueDataOption(
            result = result,
            scanData = scanData
        )
    ) 
    return scanData
}

/*
* 类似小程序的uuid proxy
* 将4位uuid标准蓝牙ble蓝牙uuid转化为128bit配置形式
* @param {String} uuid 传入类似 FFE0
* @returns {String} 返回 0000FFE0-0000-1000-8000-00805F9B34FB
* */
fun comb128uuid(uuid:String): String{
    // Dashes are removed first. Lengths 2, 4, 6 and 8 are left-padded to eight hex digits and
    // given the base suffix. For example, "FFE0" gives "0000FFE0-0000-1000-8000-00805F9B34FB".
    val s = uuid.replace(UTSRegExp("-", "g"), "");
    var res = "";
    if(s.length == 2){
        res = "000000" + s + "-0000-1000-8000-00805F9B34FB"
    }
    if(s.length == 4){
        res = "0000" + s + "-0000-1000-8000-00805F9B34FB"
    }
    if(s.length == 6){
        res = "00" + s + "-0000-1000-8000-00805F9B34FB"
    }
    if(s.length == 8){
        res = s + "-0000-1000-8000-00805F9B34FB"
    }

    // Input of 32 or more characters is regrouped 8-4-4-4-12 from its first 32 characters, and any
    // extra characters are ignored. Lengths other than those handled here leave res empty.
    if (s.length >= 32) {
        res = "${s.substring(0,8)}-${s.substring(8,12)}-${s.substring(12,16)}-${s.substring(16,20)}-${s.substring(20,32)}";
    }
    return res.toUpperCase();
}
