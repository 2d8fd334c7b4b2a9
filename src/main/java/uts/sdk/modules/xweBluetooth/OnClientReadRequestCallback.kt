/*
 * Receives a MegOption, and its default invoke ignores it; override to handle it.
 */
package uts.sdk.modules.xweBluetooth

open class OnClientReadRequestCallback : (MegOption) -> Unit {
	override fun invoke(option : MegOption){}
}
