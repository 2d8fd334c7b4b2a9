/*
 * Runs classic Bluetooth device discovery: startScanCBlue registers mBlueBroadcastReceiver for
 * discovery start, device found and discovery finish broadcasts, then starts discovery;
 * stopScanCBlue unregisters that receiver and cancels discovery. Call stop only after start, since
 * it removes the receiver that start registered.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter

/** 蓝牙搜索 */
open class CBlueScan {
	var mBluetoothAdapter = mCommon.getBluetoothAdapter();
	/** 开始扫描经典蓝牙 */
	open fun startScanCBlue(){
		val filter = IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);  //开始扫描
		filter.addAction(BluetoothDevice.ACTION_FOUND);               //扫描到设备
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); //扫描结束

		context1.registerReceiver(mBlueBroadcastReceiver,filter);
		mBluetoothAdapter.startDiscovery();
	}
  /** 停止扫描经典蓝牙 */
	open fun stopScanCBlue(){
		context1.unregisterReceiver(mBlueBroadcastReceiver);
		mBluetoothAdapter.cancelDiscovery();
	}
}
