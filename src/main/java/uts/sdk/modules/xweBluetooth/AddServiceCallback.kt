/*
 * Takes a MegOption and does nothing with it; subclasses override invoke to react.
 */
package uts.sdk.modules.xweBluetooth

open class AddServiceCallback : (MegOption) -> Unit {
	override fun invoke(option : MegOption){}
}
