/*
 * Serves as the Bluetooth module's entry point, forwarding each call to GlobalData, Permis,
 * mBlueScan or a per-device BlueConnect. Most device operations wrap their work in a block handed
 * to Permis.permisCheckVer along with the caller's callback. They fetch the device's BlueConnect
 * through getBlueConnect, which creates and caches one per deviceId in BlueData. The two receiver
 * methods share one flag, so registration and removal alternate.
 */
package uts.sdk.modules.xweBluetooth

open class XWEBlue {
    /**
     * Tracks whether this instance has registered mBluetoothStateReceiver, so
     * onReceiverStateChange never registers it twice and unReceiverStateChange never unregisters
     * one it did not register.
     */
    private var bleStateReceiverState: Boolean = false
    /**
     * Records INIT_STATE and stores the callback in GlobalData, then hands getInitCallBack a
     * message built from the same code and its text.
     */
    fun initBle(callback: (option: MegOption) -> Unit) {
        GlobalData.getInstance().setInitState(mCodeState.INIT_STATE)
        GlobalData.getInstance().setInitCallBack(callback)
        var myOption = MegOption(mCodeState.INIT_STATE, mCodeState.getMessage(mCodeState.INIT_STATE))
        GlobalData.getInstance().getInitCallBack(myOption)
    }

    // 监听蓝牙状态变化
    fun onReceiverStateChange(callback: ((option: MegOption) -> Unit)) {
        // The stored callback is replaced on every call, even when the receiver is already
        // registered, but only the first registration invokes it with
        // ONRECEIVERSTATECHANGE_SUCCESS.
        GlobalData.getInstance().setBleReceiverChangeCallBack(callback)
        if (bleStateReceiverState == false) {
            mBluetoothStateReceiver.registerReceiver(mBluetoothStateReceiver)
            bleStateReceiverState = true; //状态已被打开
            var myOption = MegOption(mCodeState.ONRECEIVERSTATECHANGE_SUCCESS, mCodeState.getMessage(mCodeState.ONRECEIVERSTATECHANGE_SUCCESS))
            callback.invoke(myOption)
        }
    }

    // 取消监听蓝牙状态变化
    fun unReceiverStateChange(callback: ((option: MegOption) -> Unit)?) {
        // Does nothing, and calls no callback, unless a receiver was registered here; a null
        // callback still unregisters.
        if (bleStateReceiverState == true) {
            mBluetoothStateReceiver.unregisterReceiver(mBluetoothStateReceiver)
            bleStateReceiverState = false; //状态已被关闭
            var myOption = MegOption(mCodeState.UNRECEIVERSTATECHANGE_SUCCESS, mCodeState.getMessage(mCodeState.UNRECEIVERSTATECHANGE_SUCCESS))
            if (callback != null) {
                callback.invoke(myOption)
            }
        }
    }

    //权限检查
    fun permisCheck(callback: ((option: MegOption) -> Unit)) {
        Permis.getInstance().permisCheck(callback)
    }

    // 检查原生应用的权限 单个权限
    fun isPermission(option: PermissionOption) {
        Permis.getInstance().isPermission(option)
    }

    // 申请原生应用的权限
    fun requestPermission(option: XWEBlueRequestPermissionOption) {
        Permis.getInstance().requestPermission(option)
    }

    // 搜索外围
    fun startScan(option: ScanOption) {
        // The scan runs inside the block given to permisCheckVer; option.callback, which may be
        // null, is passed alongside it.
        Permis.getInstance().permisCheckVer(k@ {
            mBlueScan.startScan(option)
        }, option.callback)
    }

    //停止搜索
    fun stopScan(callback: ((option: MegOption) -> Unit)) {
        Permis.getInstance().permisCheckVer(k@ {
            mBlueScan.stopScan(callback)
        }, callback)
    }

    //连接指定设备
    fun connect(option: ConnectOption) {
        Permis.getInstance().permisCheckVer(k@ {
            // getBlueConnect creates and caches a BlueConnect for an unseen deviceId, so
            // connecting to a new id adds an entry to BlueData.
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.connect(option)
            }
        }, option.callback)
    }

    //设置连接的最大传输单位
    fun requestMtu(option: RequestMtuOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.requestMtu(option)
            }
        }, option.callback)
    }

    // 断开与低功耗蓝牙设备的连接
    fun disconnect(deviceId: String?) {
        // No callback is given to permisCheckVer here, and a null deviceId skips the work
        // entirely.
        Permis.getInstance().permisCheckVer(k@ {
            if (deviceId != null) {
                var connecTemp = getBlueConnect(deviceId)
                if (connecTemp !== null) {
                    connecTemp.disconnect(deviceId)
                }
            }
        }, null)
    }

    //查询指定设备是否已连接
    fun isConnectState(deviceId: String?): Boolean {
        // Unlike most methods, this query skips Permis and checks only GlobalData's init state,
        // passing no callback; it returns false if that check fails or deviceId is null.
        if (!GlobalData.getInstance().detectionInitState(null)) {
            return false
        }
        if (deviceId != null) {
            // Querying an id also caches a BlueConnect for it when none exists, e.g. asking about
            // "A1" leaves a manager for "A1" in BlueData.
            var connecTemp = getBlueConnect(deviceId)
            if (connecTemp !== null) {
                return connecTemp.isConnectState(deviceId)
            }
        }
        return false
    }

    //获取已连接的设备
    fun getConnectDevices(callback: ((option: MegOption) -> Unit)) {
        // The callback goes to detectionInitState, and the method returns early when that check
        // fails.
        if (!GlobalData.getInstance().detectionInitState(callback)) {
            return
        }
        // A temporary BlueConnect with an empty deviceId is used instead of getBlueConnect, so
        // nothing is added to BlueData.
        var connectUt = BlueConnect("")
        connectUt.getConnectDevices(callback)
    }

    //获取连接设备的信号强度
    fun getBleDeviceRSSI(option: GetBleDeviceRSSIOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.getBleDeviceRSSI(option)
            }
        }, option.callback)
    }

    //关闭指定设备的蓝牙连接
    fun close(deviceId: String?) {
        Permis.getInstance().permisCheckVer(k@ {
            if (deviceId != null) {
                var connecTemp = getBlueConnect(deviceId)
                if (connecTemp !== null) {
                    connecTemp.close(deviceId)
                }
            }
        }, null)
    }

    //启用 notify 功能
    fun notification(option: NotificationOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.notification(option)
            }
        }, option.callback)
    }

    //禁用 notify 功能
    fun closeNotification(option: NotificationOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.closeNotification(option)
            }
        }, option.callback)
    }

    //向低功耗蓝牙设备特征值中写入二进制数据。
    fun writeCharacteristic(option: WriteCharacteristicOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.writeCharacteristic(option)
            }
        }, option.callback)
    }

    // 读取低功耗蓝牙设备的特征值的二进制数据
    fun readCharacteristic(option: ReadCharacteristicOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.readCharacteristic(option)
            }
        }, option.callback)
    }

    //获取蓝牙设备的所有服务
    fun getDeviceServices(option: GetDeviceServicesOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.getDeviceServices(option)
            }
        }, option.callback)
    }

    //获取蓝牙设备某个服务中的所有 characteristic（特征值）
    fun getDeviceCharacteristics(option: GetDeviceCharacteristicsOption) {
        Permis.getInstance().permisCheckVer(k@ {
            var connecTemp = getBlueConnect(option.deviceId)
            if (connecTemp !== null) {
                connecTemp.getDeviceCharacteristics(option)
            }
        }, option.callback)
    }

    //关闭蓝牙
    fun disable(callback: ((option: MegOption) -> Unit)?) {
        // Enabling and disabling go straight to Permis, without the permisCheckVer wrapper the
        // device calls use.
        Permis.getInstance().closeBlue(callback)
    }

    //打开蓝牙
    fun enable(callback: ((option: MegOption) -> Unit)?) {
        Permis.getInstance().openBlue(callback)
    }

    //获取蓝牙连接
    fun getBlueConnect(deviceId: String?): BlueConnect {
        // BlueData is keyed by the raw deviceId, which may be null, while a new BlueConnect
        // receives an empty string for a null id.
        if (!BlueData.getInstance().hasConctManager(deviceId)) {
            BlueData.getInstance().addConctManager(deviceId, BlueConnect(deviceId ?: ""))
        }
        // The cast expects BlueData to hold a BlueConnect under this id; the entry was created
        // just above when missing.
        return BlueData.getInstance().getConctManager(deviceId) as BlueConnect
    }

}
