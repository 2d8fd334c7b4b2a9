/*
 * Takes a MegOption and, as written, leaves it unused; meant for overriding.
 */
package uts.sdk.modules.xweBluetooth

open class UnClientReadRequest: (MegOption) -> Unit {
	override fun invoke(option: MegOption) {}
}
