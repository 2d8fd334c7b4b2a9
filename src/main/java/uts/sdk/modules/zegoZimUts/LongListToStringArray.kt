/*
 * Turns a native list of Long values into a UTSArray of decimal strings, in the same order.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

internal object LongListToStringArray : Function1<ArrayList<Long>, UTSArray<String>> {
    override fun invoke(infos: ArrayList<Long>): UTSArray<String> {
        val arr = UTSArray<String>()

        for (i in 0 until infos.size){
            // For example, 42L becomes "42".
            val item = arrayOf(
                infos[i].toString()
            )
            arr.push(*item)
        }
        return arr
    }
}

internal val mStringArray = LongListToStringArray
