package uts.sdk.modules.xweBluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 经典蓝牙搜索广播 (CBlueScan registers it). Nothing in the plug-in starts classic discovery, so
 * it only receives what CBlueScan asks for and passes nothing on.
 */
open class BlueBroadcastReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context?, intent: Intent?) {}
}
