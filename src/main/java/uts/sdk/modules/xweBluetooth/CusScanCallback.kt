/*
 * Converts BLE scan callbacks into MegOption messages sent through scanOptionCallBack. Each
 * result, whether single or from a batch, goes through anyScanResult; a null outcome is dropped,
 * otherwise the device info is sent with SCAN_STATE_SUCCESS. A scan failure sends
 * SCAN_STATE_FAILED and does not pass on errorCode.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

open class CusScanCallback : ScanCallback() {
	open override fun onScanResult(callbackType: Int, result: ScanResult) {
		val deviceInfo = anyScanResult(result)
		if (deviceInfo != null) {
			val playload = mCodeState.getMessage(mCodeState.SCAN_STATE_SUCCESS);
			// A stringify then parse round trip turns deviceInfo into a UTSJSONObject for the
			// action field.
			val action = JSON.parse<UTSJSONObject>(JSON.stringify(deviceInfo));
			scanOptionCallBack.invoke(
				MegOption(
				code = mCodeState.SCAN_STATE_SUCCESS,
				message = playload,
				action = action
				)
			);
		}
	}

	open override fun onBatchScanResults(results: MutableList<ScanResult>) {
		for (result in results) {
			val deviceInfo = anyScanResult(result)
			if (deviceInfo != null) {
				val playload = mCodeState.getMessage(mCodeState.SCAN_STATE_SUCCESS);
				val action = JSON.parse<UTSJSONObject>(JSON.stringify(deviceInfo));
				scanOptionCallBack.invoke(
					MegOption(
					code = mCodeState.SCAN_STATE_SUCCESS,
					message = playload,
					action = action
					)
				);
			}
		}
	}

	open override fun onScanFailed(errorCode: Int) {
		scanOptionCallBack.invoke(
			MegOption(
			code = mCodeState.SCAN_STATE_FAILED,
			message = mCodeState.getMessage(mCodeState.SCAN_STATE_FAILED)
			)
		)
	}
}
