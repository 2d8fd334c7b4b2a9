/*
 * Checks and requests the prerequisites for this Bluetooth module (adapter enabled, location
 * service, location permission, nearby-device permissions) through one shared instance, branching
 * on default.versionSdkCode. Each small checker returns a Boolean. permisCheck runs them in a
 * fixed order and turns the first failure into a MegOption code and message. permisCheckVer and
 * permisSerCheckVer place GlobalData gates before and after that check. openBlue and closeBlue use
 * the same checkers to choose between opening the Bluetooth settings screen, requesting nearby
 * permissions through requestPermission, or toggling the shared adapter field directly.
 */
package uts.sdk.modules.xweBluetooth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings

import androidx.core.content.ContextCompat

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

class Permis{
    companion object{
        /**
         * Mutable shared instance; getInstance returns whatever is stored here at the time of the
         * call, so reassigning it changes what every later caller gets.
         */
        @JvmField
        var instance = Permis()

        fun getInstance(): Permis {
            return instance
        }
    }
    // 蓝牙适配器
    var mBluetoothAdapter = mCommon.getBluetoothAdapter()
    // 检测手机是否已经打开蓝牙
    fun checkBlue(): Boolean{
        return mBluetoothAdapter.isEnabled
    }
    // 检测手机是否已经开启位置服务-判断GPS是否正常启动
    fun checkLocationService(): Boolean{
        val context: Context = UTSAndroid.getAppContext() as Context
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 是否配置GPS定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 是否网络定位
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // From SDK 31 on, the location service always counts as available and the provider results
        // above are ignored; below that, either GPS or network location being on is enough.
        if (default.versionSdkCode >= 31) {
            return true
        } else {
            return gps || network
        }
    }
    // 检测位置权限---获取手机定位权限
    fun checkLocation(): Boolean {
        var permis = false;
        // Below SDK 31 fine location must be granted; from 31 on this check always passes, and the
        // nearby permissions in checkNearby are checked instead.
        if (default.versionSdkCode < 31) {
            permis = checkSystemPermissionGranted("android.permission.ACCESS_FINE_LOCATION");
        } else {
            permis = true;
        }
        return permis
    }
    // 检测附近的设备权限-Android 12权限检测
    fun checkNearby(): Boolean {
        // On SDK 31 and above all three nearby permissions must be granted, and the first missing
        // one returns false; below 31 this always returns true.
        if (default.versionSdkCode >= 31) {
            if (checkSystemPermissionGranted("android.permission.BLUETOOTH_SCAN") == false) {
                return false;
            }
            if (checkSystemPermissionGranted("android.permission.BLUETOOTH_CONNECT") == false) {
                return false;
            }
            if (checkSystemPermissionGranted("android.permission.BLUETOOTH_ADVERTISE") == false) {
                return false;
            }
        }
        return true
    }
    // 判断手机是否拥有某项权限
    fun checkSystemPermissionGranted(permis: String): Boolean {
        val context : Context = UTSAndroid.getAppContext() as Context
        // From API 23, runtime permissions apply, so ContextCompat reports the runtime grant;
        // older versions ask the PackageManager whether this package holds the permission.
        if (default.versionSdkCode >= 23) {
            return ContextCompat.checkSelfPermission(context, permis) == PackageManager.PERMISSION_GRANTED
        } else {
            return context.getPackageManager().checkPermission(permis, context.getPackageName()) == PackageManager.PERMISSION_GRANTED
        }
    }
    // 请求权限
    fun requestPermission(option: XWEBlueRequestPermissionOption) {
        // A null or empty permission array returns without requesting anything, so the callback is
        // never invoked in that case.
        if ((option.permission?.length ?: 0) > 0) {
            UTSAndroid.requestSystemPermission(
                UTSAndroid.getUniActivity() as Activity,
                option.permission!!,
                {
                    // Only a full grant reports REQUES_PERMIS_AUTHORIZED; if allRight is not true
                    // this lambda reports nothing, and refusals come from the second lambda as
                    // permanent or ordinary denial.
                    allRight, _ ->
                    if (allRight == true) {
                        option.callback?.invoke(GlobalData.instance.callPar(mCodeState.REQUES_PERMIS_AUTHORIZED))
                    }
                },
                { doNotAskAgain, _ ->
                    if (doNotAskAgain == true) {
                        // 永久拒绝
                        option.callback?.invoke(GlobalData.instance.callPar(mCodeState.REQUES_PERMIS_PERMANENT_UNREGISTERED))
                    } else {
                        // 拒绝
                        option.callback?.invoke(GlobalData.instance.callPar(mCodeState.REQUES_PERMIS_UNAUTHORIZED))
                    }
                }
            );
        }
    }
    // 通过动态权限申请打开或者关闭蓝牙
    private fun requestNearby(type: Number, callback: ((megOption: MegOption) -> Unit)?) {
        // Once authorized, type 0 enables the adapter and type 1 disables it; any other value does
        // nothing. The callback is invoked only when the request is not authorized, with
        // PERMIS_STATE_NEARBY_NO, never on success.
        requestPermission(XWEBlueRequestPermissionOption(_uA("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"), { res ->
            if (numberEquals(res.code, mCodeState.REQUES_PERMIS_AUTHORIZED)) {
                // 权限通过
                if (numberEquals(type, 0)) {
                    // 打开蓝牙
                    mBluetoothAdapter.enable()
                } else if (numberEquals(type, 1)) {
                    // 关闭蓝牙
                    mBluetoothAdapter.disable()
                }
            } else {
                // 权限不通过
                val megOption = MegOption(mCodeState.PERMIS_STATE_NEARBY_NO, mCodeState.getMessage(mCodeState.PERMIS_STATE_NEARBY_NO))
                callback?.invoke(megOption)
            }
        }));
    }

    // 打开蓝牙
    fun openBlue(callback: ((megOption: MegOption) -> Unit)?) {
        // Bluetooth is already on: this returns without invoking the callback.
        if (checkBlue()) {
            return
        } else {
            // The adapter field is re-read before acting, so the enable calls below use the newly
            // fetched adapter.
            mBluetoothAdapter = mCommon.getBluetoothAdapter()
            // Branch order matters: SDK 33+ always opens the settings screen, and SDK 31–32 first
            // requests missing nearby permissions (requestNearby(0) enables after the grant).
            // Otherwise the adapter is enabled directly; for example, SDK 32 with all three
            // permissions granted, or any SDK below 31, reaches the last branch.
            if (default.versionSdkCode >= 33) {
                //33以上手机跳转蓝牙设置页面
                val intent = Intent()
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS)
                (UTSAndroid.getUniActivity() as Activity).startActivity(intent)
            } else if (default.versionSdkCode >= 31 && !checkNearby()) {
                //31以上并且未拥有三项附近设备请求权限
                requestNearby(0, callback)
            } else if (!mBluetoothAdapter.isEnabled) {
                //31以上并且拥有三项附近设备请求权限/版本在33以下
                mBluetoothAdapter.enable()
            }
        }
    }
    // 关闭蓝牙
    fun closeBlue(callback: ((megOption: MegOption) -> Unit)?) {
        // Same branching as openBlue but with type 1, and the adapter field is not re-read first.
        if (!checkBlue()) return
        if (default.versionSdkCode >= 33) {
            //33以上手机跳转蓝牙设置页面
            val intent = Intent()
            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS)
            (UTSAndroid.getUniActivity() as Activity).startActivity(intent)
        } else if (default.versionSdkCode >= 31 && !checkNearby()) {
            //31以上并且未拥有三项附近设备请求权限
            requestNearby(1, callback)
        } else if (mBluetoothAdapter.isEnabled) {
            // 版本在33以下
            mBluetoothAdapter.disable()
        }
    }

    // 返回附近设备权限未通过的警告
    fun getNearbyMeg(): String {
        // Collects the short names of ungranted nearby permissions without checking the SDK
        // version. For example, missing SCAN and CONNECT gives " -
        // BLUETOOTH_SCAN、BLUETOOTH_CONNECT", and none missing gives an empty suffix.
        val denePermis = UTSArray<String>();
        var msg = "";
        if (checkSystemPermissionGranted("android.permission.BLUETOOTH_SCAN") == false) {
            denePermis.push("BLUETOOTH_SCAN")
        }
        if (checkSystemPermissionGranted("android.permission.BLUETOOTH_CONNECT") == false) {
            denePermis.push("BLUETOOTH_CONNECT")
        }
        if (checkSystemPermissionGranted("android.permission.BLUETOOTH_ADVERTISE") == false) {
            denePermis.push("BLUETOOTH_ADVERTISE")
        }
        if (denePermis.length > 0) {
            msg = " - " + denePermis.join("、")
        }
        return msg;
    }
    // 检测蓝牙、定位服务及相关权限是否开启
    fun permisCheck(callback: (megOption: MegOption) -> Unit) {
        // Checks stop at the first failure, in the order Bluetooth, location service, location
        // permission, nearby permissions, so only that code is reported. For example, Bluetooth on
        // with the location service off yields PERMIS_STATE_LOCASER_NO even if permissions are
        // also missing; if all checks pass, PERMIS_STATE is reported.
        var permisState = mCodeState.PERMIS_STATE;
        var msg = "";
        if (checkBlue() == false) {
            permisState = mCodeState.PERMIS_STATE_BLUE_NO
        } else if (checkLocationService() == false) {
            permisState = mCodeState.PERMIS_STATE_LOCASER_NO
        } else if (checkLocation() == false) {
            permisState = mCodeState.PERMIS_STATE_LOCA_NO
        } else if (checkNearby() == false) {
            permisState = mCodeState.PERMIS_STATE_NEARBY_NO
            msg = getNearbyMeg()
        }
        val megOption = MegOption(permisState, mCodeState.getMessage(permisState) + msg)
        callback.invoke(megOption)
    }

    // 判断权限是否达到请求状态
    fun isPermission(option: PermissionOption) {
        var permisState = mCodeState.PERMIS_STATE;
        var msg = ""
        // At most one of these string matches can apply; an unrecognised permission name leaves
        // PERMIS_STATE, so it is reported as passing.
        if (option.permission == "BLUETOOTH") {
            if (checkBlue() == false) {
                permisState = mCodeState.PERMIS_STATE_BLUE_NO
            }
        }
        if (option.permission == "LOCATION_SERVICE") {
            if (checkLocationService() == false) {
                permisState = mCodeState.PERMIS_STATE_LOCASER_NO
            }
        }
        if (option.permission == "LOCATION") {
            if (checkLocation() == false) {
                permisState = mCodeState.PERMIS_STATE_LOCA_NO
            }
        }
        if (option.permission == "NEARBY") {
            if (checkNearby() == false) {
                permisState = mCodeState.PERMIS_STATE_NEARBY_NO
                msg = getNearbyMeg()
            }
        }
        val megOption = MegOption(permisState, mCodeState.getMessage(permisState) + msg)
        // With no callback set, the result is discarded.
        option.callback?.invoke(megOption)
    }

    // 检测所有的权限在初始化及其他权限的请求状态
    fun permisCheckVer(callback: (megOption: MegOption) -> Unit, optionCallBack: ((megOption: MegOption) -> Unit)?) {
        // The init-state gate runs before any check; when it fails, callback is never called, and
        // optionCallBack is handed to GlobalData.
        if(!GlobalData.instance.detectionInitState(optionCallBack)){
            return
        }
        permisCheck({ res: MegOption ->
            if(!GlobalData.instance.detectionPermis(res.code,optionCallBack)){
                // This leaves only the lambda, so callback is skipped when detectionPermis rejects
                // the result code.
                return@permisCheck
            }
            callback.invoke(res);
        })
    }

    // 检测服务端初始化状态及各项权限
    fun permisSerCheckVer(callback: (megOption: MegOption) -> Unit, optionCallBack: ((megOption: MegOption) -> Unit)?) {
        // Same flow as permisCheckVer, but gated on the server-side init state instead.
        if(!GlobalData.instance.detectionSerInitState(optionCallBack)){
            return
        }
        permisCheck({ res: MegOption ->
            if(!GlobalData.instance.detectionPermis(res.code,optionCallBack)){
                return@permisCheck
            }
            callback.invoke(res);
        })
    }
}
