/*
 * Invoked with a MegOption; does nothing unless a subclass overrides invoke.
 */
package uts.sdk.modules.xweBluetooth

// #ifdef APP-ANDROID
open class StopAdvertisingCallBack: (MegOption) -> Unit {
	override fun invoke(option : MegOption){}
}
//#endif
