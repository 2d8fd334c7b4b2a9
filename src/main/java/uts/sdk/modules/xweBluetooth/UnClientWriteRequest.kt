/*
 * Empty MegOption handler; any behaviour must come from an override of invoke.
 */
package uts.sdk.modules.xweBluetooth

open class UnClientWriteRequest: (MegOption) -> Unit {
	override fun invoke(option: MegOption) {}
}
