/*
 * Helpers that get the Bluetooth adapter and convert between signed ByteArray data and number
 * arrays holding unsigned byte values.
 */
package uts.sdk.modules.xweBluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import io.dcloud.uts.UTSArray

/** 公共方法 */
open class Common {
	/** 获取蓝牙接口适配器 */
	open fun getBluetoothAdapter():BluetoothAdapter{
		// Targets from 31 upward get the adapter from BluetoothManager; older targets use
		// BluetoothAdapter.getDefaultAdapter.
		if(default.appTargetSdkVersion >= 31){
			val bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter;
			return bluetoothAdapter;
		}else{
			val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
			return bluetoothAdapter;
		}
	}
	
	/**
	* Byte[]类型转二进制UInt8Array数组
	* 0-255
	*/
	open fun transformArrayNum(data:ByteArray):UTSArray<Number>{
		var uInt8Arr_num = UTSArray<Number>();
		data.map(fun(item:Byte):Unit{
			 uInt8Arr_num.push(
				 item.toInt() and 0xFF //转成无符号8位，否则为负数
			 ); 
		})
		return uInt8Arr_num;
	}

	/** 数字数组转 ByteArray */
	open fun arrNumToByteArray(arr:UTSArray<Number>):ByteArray{
		var data = ByteArray(arr.length as Int);
		arr.map(fun(item1:Number, index:Number){
			// toByte keeps only the low 8 bits, so 255 becomes -1 and 256 becomes 0.
			data[index as Int] = item1.toByte();
		})
		return data;
	}
}
