// Stand-in for the uni-app runtime (io.dcloud.uts), which no registry serves: the script array
// type as the plug-ins call it, an ArrayList with the script members they use.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    /** The script length, a boxed Int at run time. */
    val length: Number get() = size

    fun push(vararg items: E): Number {
        addAll(items)
        return size
    }

    operator fun get(index: Number): E = get(index.toInt())

    fun splice(start: Number, deleteCount: Number): UTSArray<E> {
        val from = start.toInt().coerceIn(0, size)
        val to = (from + deleteCount.toInt()).coerceIn(from, size)
        val removed = UTSArray<E>(subList(from, to))
        subList(from, to).clear()
        return removed
    }

    fun join(separator: String): String = joinToString(separator)

    fun reverse(): UTSArray<E> {
        java.util.Collections.reverse(this)
        return this
    }

    fun <R> map(callback: (E) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (item in this) out.add(callback(item))
        return out
    }

    fun <R> map(callback: (E, Number) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (index in indices) out.add(callback(get(index), index))
        return out
    }

    companion object {
        /** Wraps a native list or byte array as a script array. */
        fun fromNative(value: Any?): UTSArray<*> = when (value) {
            is ByteArray -> UTSArray<Number>(value.map { it.toInt() })
            is Collection<*> -> UTSArray(value)
            else -> UTSArray<Any?>()
        }
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.asList())
