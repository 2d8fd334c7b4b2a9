/*
 * Turns system Bluetooth state and location provider broadcasts into MegOption notices for
 * GlobalData.instance.getBleReceiverChangeCallBack. registerReceiver and unregisterReceiver add
 * and remove this receiver and reset blueState_off_state, which onReceive uses to report turning
 * off only once until Bluetooth is on again. Location counts as enabled when either the GPS or the
 * network provider is on.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/** 系统蓝牙状态广播接受器 */
open class BluetoothStateReceiver : BroadcastReceiver() {
	/**
	 * Zero lets the next STATE_TURNING_OFF be reported; after that it stays nonzero until STATE_ON
	 * or a register or unregister call sets it back to zero.
	 */
	private var blueState_off_state:Number = 0;   //蓝牙关闭事件只通知1次,蓝牙重新启用后复位
	open fun registerReceiver(bluetoothStateReceiver:BluetoothStateReceiver) {
		val filter = IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
		val context = UTSAndroid.appContext as Context;
		// Above target 33 the three-argument form passes Context.RECEIVER_EXPORTED explicitly;
		// lower targets use the two-argument form.
		if(default.appTargetSdkVersion > 33){
			context.registerReceiver(bluetoothStateReceiver, filter,Context.RECEIVER_EXPORTED);
		}else{
			context.registerReceiver(bluetoothStateReceiver, filter);
		}
		blueState_off_state = 0;
	}

	open fun unregisterReceiver(bluetoothStateReceiver:BluetoothStateReceiver) {
		val context = UTSAndroid.appContext as Context;
		context.unregisterReceiver(bluetoothStateReceiver);
		blueState_off_state = 0;
	}

	override fun onReceive(context: Context,intent: Intent){
		val action = intent.action;
		if(action == BluetoothAdapter.ACTION_STATE_CHANGED){
			// A missing extra gives 0, which matches neither branch below, so STATE_OFF,
			// STATE_TURNING_ON and any other value send nothing.
			val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
			when(blueState) {
				BluetoothAdapter.STATE_ON->{   //蓝牙已启用
					val megOption = MegOption(
						code = mCodeState.PERMIS_STATE_BLUE,
						message = mCodeState.getMessage(mCodeState.PERMIS_STATE_BLUE),
					);
					GlobalData.instance.getBleReceiverChangeCallBack(megOption);
					blueState_off_state = 0;
				}
				BluetoothAdapter.STATE_TURNING_OFF->{  //蓝牙正在关闭
					// Example: two TURNING_OFF broadcasts in a row send one notice, since the
					// first raises the counter to 1.
					if(numberEquals(blueState_off_state, 0)){
						val megOption = MegOption(
							code = mCodeState.PERMIS_STATE_BLUE_NO,
							message = mCodeState.getMessage(mCodeState.PERMIS_STATE_BLUE_NO),
						);
						GlobalData.instance.getBleReceiverChangeCallBack(megOption);
						blueState_off_state += 1;
					}
				}
			}
		}
		if(action == LocationManager.PROVIDERS_CHANGED_ACTION ){
			val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
			val isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			val isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			if (isGPS || isNetwork) {
				// Both outcomes are handed to GlobalData.instance.debounce with the argument 500
				// instead of being sent at once.
				GlobalData.instance.debounce(fun(){
					val megOption = MegOption(
						code = mCodeState.PERMIS_STATE_LOCASER,
						message = mCodeState.getMessage(mCodeState.PERMIS_STATE_LOCASER),
					);
					GlobalData.instance.getBleReceiverChangeCallBack(megOption);
				},500)
			}else{
				GlobalData.instance.debounce(fun(){
					val megOption = MegOption(
						code = mCodeState.PERMIS_STATE_LOCASER_NO,
						message = mCodeState.getMessage(mCodeState.PERMIS_STATE_LOCASER_NO),
					);
					GlobalData.instance.getBleReceiverChangeCallBack(megOption);
				},500)
			}
		}
	}

	open fun isReceiverRegistered(): Boolean{
		return false;
	}
}
