/*
 * Exposes the XWEBlue Bluetooth operations to a JavaScript caller by turning each JS-side callback
 * into a Kotlin function of MegOption. Methods taking a UTSCallback build a forwarding function
 * once, store it on callback.fnJS and hand that stored function to the base method, so repeated
 * calls with the same UTSCallback pass the identical function object. Methods taking a *JSONObject
 * copy its fields into the matching option type and add a lambda that forwards each result to
 * option.callback. The remaining methods pass a deviceId straight through.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback

open class XWEBlueByJs : XWEBlue() {


  /**
   * 初始化蓝牙模块
   */
  open fun initBleByJs(callback: UTSCallback) {
    // The forwarder is built only when fnJS is empty, so initializing twice with the same
    // UTSCallback reuses the first function rather than creating a new one.
    if (callback.fnJS == null) {
      callback.fnJS = fun(option: MegOption) {
        callback.invoke(option)
      }
    }
    // The cast throws ClassCastException if fnJS already holds a function of a different shape.
    this.initBle(callback.fnJS as (option: MegOption) -> Unit)
  }

  /**
   * 当蓝牙的状态改变时触发
   */
  open fun onReceiverStateChangeByJs(callback: UTSCallback) {
    // Caching on fnJS gives unReceiverStateChangeByJs the same function instance it received here
    // when the same UTSCallback is passed to both.
    if (callback.fnJS == null) {
      callback.fnJS = fun(option: MegOption) {
        callback.invoke(option)
      }
    }
    this.onReceiverStateChange(callback.fnJS as (option: MegOption) -> Unit)
  }

  /**
   * 取消监听蓝牙状态改变
   */
  open fun unReceiverStateChangeByJs(callback: UTSCallback?) {
    // Stays null when no callback is given, and null is then passed on to unReceiverStateChange
    // unchanged.
    var call: ((option: MegOption) -> Unit)? = null
    if (callback != null) {
      if (callback.fnJS == null) {
        callback.fnJS = fun(option: MegOption) {
          callback.invoke(option)
        }
      }

      // Reuses the stored forwarder rather than a fresh lambda, keeping identity with the one
      // registered by onReceiverStateChangeByJs.
      call = callback.fnJS as (option: MegOption) -> Unit
    }
    this.unReceiverStateChange(call)
  }

  /**
   * 安卓设备检查是否有蓝牙的权限
   */
  open fun permisCheckByJs(callback: UTSCallback) {
    if (callback.fnJS == null) {
      callback.fnJS = fun(option: MegOption) {
        callback.invoke(option)
      }
    }
    this.permisCheck(callback.fnJS as (option: MegOption) -> Unit)
  }
  /**
   * 检查是否有蓝牙的权限(基于权限列表进行检查)
   */
  open fun isPermissionByJs(option: PermissionOptionJSONObject) {
    // The permission list is passed through as is, and the result is forwarded only when
    // option.callback is non-null; otherwise the ?. call drops it without error.
    this.isPermission(PermissionOption(option.permission, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }

  /**
   * 权限申请
   */
  open fun requestPermissionByJs(option: XWEBlueRequestPermissionOptionJSONObject) {
    // Same pattern as isPermissionByJs: the fields are copied and the result is forwarded through
    // a nullable callback.
    this.requestPermission(XWEBlueRequestPermissionOption(
      option.permission, fun(res: MegOption) {
        option.callback?.invoke(res)
      }))

  }


  /**
   * 开始扫描
   */
  open fun startScanByJs(option: ScanOptionJSONObject) {
    // The arguments are positional, so their order must match the ScanOption constructor
    // parameters exactly, since several may share a type and a swap would still compile.
    this.startScan(ScanOption(option.services, option.localName, option.allowDuplicatesKey, option.throttleMode, option.setScanMode, option.setCallbackType, option.setMatchMode, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }



  /**
   * 停止扫描
   */
  open fun stopScanByJs(callback: UTSCallback) {
    if (callback.fnJS == null) {
      callback.fnJS = fun(option: MegOption) {
        callback.invoke(option)
      }
    }
    // The same caching rule as initBleByJs applies, so one UTSCallback reused across scans keeps a
    // single forwarder.
    this.stopScan(callback.fnJS as (option: MegOption) -> Unit)
  }

  /**
  * 连接设备
  */
  open fun connectByJs(option: ConnectOptionJSONObject) {
    // The timeout, powerLevel and reconnect values are passed through unchecked, so any range
    // rules are left to XWEBlue.connect.
    this.connect(ConnectOption(option.deviceId, option.timeout, option.powerLevel, option.reconnect, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }



  /**
   * 连接设备后请求更大的 mtu
   */
  open fun requestMtuByJs(option: RequestMtuOptionJSONObject) {
    // The requested mtu value is forwarded as given, and the size actually used is reported only
    // through the callback.
    this.requestMtu(RequestMtuOption(option.deviceId, option.mtu, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))

  }


  /**
   *  断开指定设备连接
   */

  open fun disconnectByJs(deviceId: String) {
    this.disconnect(deviceId)
  }



  /**
   * 判断当前设备是否已链接
   */
  open fun isConnectStateByJs(deviceId: String): Boolean {
    // This is the only synchronous method here, returning the base result directly instead of
    // through a callback.
    return this.isConnectState(deviceId)
  }





  /**
   * 获取连接的蓝牙设备
   */
  open fun getConnectDevicesByJs(callback: UTSCallback) {
    if (callback.fnJS == null) {
      callback.fnJS = fun(option: MegOption) {
        callback.invoke(option)
      }
    }
    this.getConnectDevices(callback.fnJS as (option: MegOption) -> Unit)
  }

  
  /**
   * 获取设备信号强度
   */
  open fun getBleDeviceRSSIByJs(option: GetBleDeviceRSSIOptionJSONObject) {
    this.getBleDeviceRSSI(GetBleDeviceRSSIOption(option.deviceId, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))

  }



  /**
   * 断开与低功耗蓝牙设备的连接
   */
  open fun closeByJs(deviceId: String) {
    this.close(deviceId)
  }

  /**
   * 启用或禁用低功耗蓝牙设备特征值变化时的 notify 功能
   */
  open fun notificationByJs(option: NotificationOptionJSONObject) {
    this.notification(NotificationOption(option.deviceId, option.serviceId, option.characteristicId, option.type, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }


  /**
   * 关闭低功耗蓝牙设备特征值变化时的 notify 功能
   */
  open fun closeNotificationByJs(option: NotificationOptionJSONObject) {
    // Builds the same NotificationOption as notificationByJs, type field included, and only calls
    // a different base method.
    this.closeNotification(NotificationOption(option.deviceId, option.serviceId, option.characteristicId, option.type, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }

  /**
   * 向低功耗蓝牙设备特征值中写入二进制数据
   */
  open fun writeCharacteristicByJs(option: WriteCharacteristicOptionJSONObject) {
    // The value and writeType fields are copied as received from the JS object, with no conversion
    // at this layer.
    this.writeCharacteristic(WriteCharacteristicOption(option.deviceId, option.serviceId, option.characteristicId, option.value, option.writeType, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }


  /**
   * 读取低功耗蓝牙设备的特征值的二进制数据值
   */
  open fun readCharacteristicByJs(option: ReadCharacteristicOptionJSONObject) {
    this.readCharacteristic(ReadCharacteristicOption(option.deviceId, option.serviceId, option.characteristicId, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }


  /**
   * 获取蓝牙设备所有服务
   */
  open fun getDeviceServicesByJs(option: GetDeviceServicesOptionJSONObject) {
    this.getDeviceServices(GetDeviceServicesOption(option.deviceId, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))

  }

  /**
   * 获取蓝牙设备某个服务中的所有 characteristic（特征值）
   */
  open fun getDeviceCharacteristicsByJs(option: GetDeviceCharacteristicsOptionJSONObject) {
    this.getDeviceCharacteristics(GetDeviceCharacteristicsOption(option.deviceId, option.serviceId, fun(res: MegOption) {
      option.callback?.invoke(res)
    }))
  }

  /**
  * 关闭蓝牙模块
  */
  open fun disableByJs(callback: UTSCallback?) {
    // With no callback, null is passed to disable and no result reaches the JS side.
    var call: ((option: MegOption) -> Unit)? = null
    if (callback != null) {
      if (callback.fnJS == null) {
        callback.fnJS = fun(option: MegOption) {
          callback.invoke(option)
        }
      }

      call = callback.fnJS as (option: MegOption) -> Unit
    }

    this.disable(call)
  }
  
  /**
   * 开启蓝牙模块
   */
  open fun enableByJs(callback: UTSCallback?) {
    // This mirrors disableByJs: a null callback is passed to enable as null.
    var call: ((option: MegOption) -> Unit)? = null
    if (callback != null) {
      if (callback.fnJS == null) {
        callback.fnJS = fun(option: MegOption) {
          callback.invoke(option)
        }
      }

      call = callback.fnJS as (option: MegOption) -> Unit
    }

    this.enable(call)
  }

}
