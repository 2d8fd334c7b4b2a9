/*
 * Stores each number as a byte at the given index of the wrapped descriptor array; the index must
 * be an Int at runtime for the cast to pass.
 */
package uts.sdk.modules.xweBluetooth

open class AddServiceDescriptorDataWriter : (Number, Number) -> Unit {
	private var desdata: ByteArray;
	constructor(desdataT: ByteArray) {
		this.desdata = desdataT;
	}
	override fun invoke(item: Number, index: Number) {
		this.desdata[index as Int] = item.toByte()
	}
}
