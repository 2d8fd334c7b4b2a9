/*
 * A MegOption handler whose default body is empty; subclasses supply the behaviour.
 */
package uts.sdk.modules.xweBluetooth

// #ifdef APP-ANDROID
open class StartAdvertisingCallBack: (MegOption) -> Unit {
	override fun invoke(option : MegOption){}
}
//#endif
