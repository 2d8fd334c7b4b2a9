/*
 * By default this invoke takes a MegOption and performs no action at all.
 */
package uts.sdk.modules.xweBluetooth

open class OnClientWriteRequestCallback : (MegOption) -> Unit {
	override fun invoke(option : MegOption){}
}
