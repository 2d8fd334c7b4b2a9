/*
 * Copies each number into the wrapped byte array at its index, keeping only the low eight bits, so
 * 200 is stored as -56.
 */
package uts.sdk.modules.xweBluetooth

open class AddServiceDataWriter : (Number, Number) -> Unit {
	private var data: ByteArray;
	constructor(dataT: ByteArray) {
		this.data = dataT;
	}
	override fun invoke(item: Number, index: Number) {
		this.data[index as Int] = item.toByte()
	}
}
