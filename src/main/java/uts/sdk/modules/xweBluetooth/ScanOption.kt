/*
 * Holds scan settings for XWEBlue.startScan, which hands the whole object to mBlueScan.startScan
 * and its optional callback to Permis.permisCheckVer; allowDuplicatesKey defaults to true.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ScanOption(
    //    需要搜索的蓝牙设备的service uuid
    var services: UTSArray<String>? = null,
    //选 蓝牙设备的本地名称
    var localName: UTSArray<String>? = null,
    // 是否允许重复上报同一设备
    var allowDuplicatesKey: Boolean? = true,
    //上报间隔控制
    var throttleMode: Number? = null,
    var setScanMode: String? = null,
    var setCallbackType: String? = null,
    var setMatchMode: String? = null,
    var callback: ((option: MegOption) -> Unit)? = null,
) : UTSObject() {}
