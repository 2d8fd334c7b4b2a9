/*
 * Drives Android BLE scanning with a single CusScanCallback. startScan records the caller's
 * callback and the duplicate and local-name options in GlobalData, and clears the shared
 * scanDeviceAddress list. It then stops any earlier scan and cancels any pending start. Next it
 * builds ScanSettings and one ScanFilter per service UUID, and starts the scan after a 300 ms
 * timer. stopScan stops the scanner, drops it and the address list, and reports the end both to
 * its own argument and to the stored scanOptionCallBack.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class BlueScan{
	
	private var mBluetoothAdapter:BluetoothAdapter;
	private var mBluetoothLeScanner:BluetoothLeScanner? = null;
	private var scanCallback:ScanCallback;
	/**
	 * Id of the pending delayed start, kept so a later startScan can cancel it; null when none is
	 * pending.
	 */
	private var scanTime: Number?;
  init{
    mBluetoothAdapter = mCommon.getBluetoothAdapter();
    this.scanCallback  = CusScanCallback();
		this.scanTime = null;
  }
	
	open fun getScanSettings(key: String): Int{
		// Maps option strings to ScanSettings constants, and any unknown key yields 0.
		// CALLBACK_TYPE_ALL_MATCHES_AUTO_BATCH exists only from API 34, so older devices get
		// CALLBACK_TYPE_ALL_MATCHES.
		return when(key){
			"SCAN_MODE_BALANCED" -> ScanSettings.SCAN_MODE_BALANCED;
			"SCAN_MODE_LOW_LATENCY" -> ScanSettings.SCAN_MODE_LOW_LATENCY;
			"SCAN_MODE_LOW_POWER" -> ScanSettings.SCAN_MODE_LOW_POWER;
			"SCAN_MODE_OPPORTUNISTIC" ->ScanSettings.SCAN_MODE_OPPORTUNISTIC;
			"CALLBACK_TYPE_ALL_MATCHES" -> ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
			"CALLBACK_TYPE_FIRST_MATCH" -> ScanSettings.CALLBACK_TYPE_FIRST_MATCH;
			"CALLBACK_TYPE_MATCH_LOST" -> ScanSettings.CALLBACK_TYPE_MATCH_LOST;
			"CALLBACK_TYPE_ALL_MATCHES_AUTO_BATCH" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				ScanSettings.CALLBACK_TYPE_ALL_MATCHES_AUTO_BATCH;
			} else {
				ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
			}
			"MATCH_MODE_AGGRESSIVE" -> ScanSettings.MATCH_MODE_AGGRESSIVE;
			"MATCH_MODE_STICKY" -> ScanSettings.MATCH_MODE_STICKY;
			else -> 0;
		}
	}
	/**
	 * 扫描蓝牙
	 * @param option 扫描配置
	 * 结果经 scanOptionCallBack 回调
	 */
  open fun startScan(option:ScanOption){
	   // The stored callback is replaced only when one is given, so an earlier callback keeps
	   // getting results and the stop message.
	   option.callback?.let{callback->
			scanOptionCallBack = callback;
			scanOptionCallBack.invoke(MegOption(mCodeState.SCAN_STATE_START,mCodeState.getMessage(mCodeState.SCAN_STATE_START)));
		}
		// Emptying the record of already-reported devices lets this scan report them again.
		if(scanDeviceAddress.size > 0){scanDeviceAddress.clear()};
		option.allowDuplicatesKey?.let{allowDuplicatesKey-> // 是否允许重复上报同一个设备
			GlobalData.instance.setScanAllowDuplicatesKey(allowDuplicatesKey);// 将是否重复传送给全局变量
		}
		GlobalData.instance.setScanLocalName(option.localName); // 将本地名称保存到全局变量
		
		// Stopping the old scan and cancelling its timer first keeps two scans from feeding the
		// same callback.
		this.mBluetoothLeScanner?.stopScan(this.scanCallback);
		
		if(this.scanTime != null){
			clearTimeout(this.scanTime!!);
		}
		this.scanTime = null;
		
 	 // The adapter is fetched again on each start rather than reusing the one from init.
 	 mBluetoothAdapter = mCommon.getBluetoothAdapter();
		this.mBluetoothLeScanner = this.mBluetoothAdapter.getBluetoothLeScanner();
		
		// With no services given, this list stays empty and the scan runs unfiltered.
		val scanFilter = UTSArray<ScanFilter>();
		
		val builder = ScanSettings.Builder();
		
		// The scan mode defaults to low latency when none is named.
		builder.setScanMode(this.getScanSettings(option.setScanMode ?: "SCAN_MODE_LOW_LATENCY"));
		
		option.setCallbackType?.let{setCallbackType->
			builder.setCallbackType(this.getScanSettings(setCallbackType));
		}
		option.setMatchMode?.let{setMatchMode->
			builder.setMatchMode(this.getScanSettings(setMatchMode));
		}
		val scanSettings = builder.build();
		
		// Each service UUID (short forms widened by comb128uuid) becomes its own filter, so a device
		// matching any one is reported. A malformed UUID string throws here.
		option.services?.map { item1, _index ->
			val blueBuield = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(comb128uuid(item1))).build();
			scanFilter.add(blueBuield);
		};
		// 延迟 300ms 后开始扫描
		this.scanTime =  setTimeout(fun(){
     this.mBluetoothLeScanner?.startScan(scanFilter, scanSettings, scanCallback);
		},300)
		
  }
	/**
	 * The pending start timer is not cancelled here. It reads mBluetoothLeScanner when it fires,
	 * so nulling that field below turns a start still waiting into a no-op.
	 */
	open fun stopScan(callback:(megOption:MegOption)->Unit){
	 this.mBluetoothLeScanner?.stopScan(scanCallback);
	 this.mBluetoothLeScanner = null;
	 if(scanDeviceAddress.size > 0){scanDeviceAddress.clear()};
	 // One MegOption object is sent to both the argument and the stored scan callback.
	 val option = MegOption(mCodeState.SCAN_STATE_ENDED,mCodeState.getMessage(mCodeState.SCAN_STATE_ENDED));
	 callback.invoke(
		  option
		);
   scanOptionCallBack.invoke(
		 option
		);
	
	}
}
