package uts.sdk.modules.xweBluetooth

import android.bluetooth.le.ScanResult
import io.dcloud.uts.UTSObject

/** 扫描记录: the platform result and what the page received of it */
open class ScanBlueDataOption(
	var result: ScanResult,
	var scanData: ScanData
) : UTSObject() {}
