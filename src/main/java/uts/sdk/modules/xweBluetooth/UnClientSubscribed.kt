/*
 * Default invoke receives a MegOption and returns without doing anything.
 */
package uts.sdk.modules.xweBluetooth

open class UnClientSubscribed: (MegOption) -> Unit {
	override fun invoke(option: MegOption) {}
}
