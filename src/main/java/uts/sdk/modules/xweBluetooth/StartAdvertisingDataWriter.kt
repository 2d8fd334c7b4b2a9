/*
 * Writes each number's low byte into the wrapped array at its index, so 300 becomes 44.
 */
package uts.sdk.modules.xweBluetooth

open class StartAdvertisingDataWriter : (Number, Number) -> Unit {
	private var data: ByteArray;
	constructor(dataT: ByteArray) {
		this.data = dataT;
	}
	override fun invoke(item: Number, index: Number) {
		this.data[index as Int] = item.toByte()
	}
}
