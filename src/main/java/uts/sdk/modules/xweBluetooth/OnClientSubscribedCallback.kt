/*
 * Accepts a MegOption and, unless overridden, discards it without any effect.
 */
package uts.sdk.modules.xweBluetooth

open class OnClientSubscribedCallback : (MegOption) -> Unit {
	override fun invoke(option : MegOption){}
}
