/*
 * Callable taking an item and an index, which stores the item as a byte in the array held by data.
 */
package uts.sdk.modules.xweBluetooth

import kotlin.jvm.internal.Ref

class BlueConnectWriteCharacteristic1(
	private val data: Ref.ObjectRef<ByteArray>
): (
	Number,
	Number
) -> Unit {
	override operator fun invoke(item:Number, index: Number){
        // toByte keeps the low eight bits, so 300 becomes 44, and index must be an Int.
        data.element[index as Int] = item.toByte()
    } 
}
