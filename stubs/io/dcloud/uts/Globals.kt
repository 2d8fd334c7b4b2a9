// Stand-in for the uni-app runtime (io.dcloud.uts): the script globals the plug-ins call
// (console, Math, timers, number and string helpers, RegExp).
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

object console {
    fun log(vararg args: Any?) {
        println(args.joinToString(" ") { if (it is String) it else JSON.stringify(it) })
    }
}

object Math {
    fun min(a: Number, b: Number): Number = if (a.compareTo(b) <= 0) a else b
}

private val timerHandler by lazy { Handler(Looper.getMainLooper()) }
private val timers = HashMap<Int, Runnable>()
private var nextTimer = 1

/** Runs the callback once on the main looper after the timeout in milliseconds. */
fun setTimeout(callback: () -> Unit, timeout: Number): Number {
    val id = nextTimer++
    val task = Runnable {
        timers.remove(id)
        callback()
    }
    timers[id] = task
    timerHandler.postDelayed(task, timeout.toLong())
    return id
}

fun clearTimeout(id: Number?) {
    val task = timers.remove(id?.toInt() ?: return) ?: return
    timerHandler.removeCallbacks(task)
}

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte

operator fun Number.compareTo(other: Number): Int =
    if (isIntegral() && other.isIntegral()) toLong().compareTo(other.toLong()) else toDouble().compareTo(other.toDouble())

operator fun Number.plus(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val sum = toLong() + other.toLong()
        return if (sum in Int.MIN_VALUE..Int.MAX_VALUE) sum.toInt() else sum
    }
    return toDouble() + other.toDouble()
}

operator fun Number.inc(): Number = this + 1

fun numberEquals(a: Number?, b: Number?): Boolean = a === b || (a != null && b != null && a.compareTo(b) == 0)

@JvmName("numberEqualsTo")
fun Number.numberEquals(other: Number?): Boolean = numberEquals(this, other)

fun parseInt(text: String, radix: Number): Number {
    // Letters and signs count as part of the number here, so "12px" or "1-2" gives NaN, whereas
    // the script's parseInt stops at the first character that is not a digit and gives 12 or 1.
    val digits = text.trim().let { s -> s.take(s.indexOfFirst { !(it.isLetterOrDigit() || it == '-' || it == '+') }.let { if (it < 0) s.length else it }) }
    return digits.toLongOrNull(radix.toInt()) ?: Double.NaN
}

class UTSRegExp(pattern: String, flags: String) {
    /**
     * Only the g and i flags take effect in this stub. Others, such as m, are ignored, whereas a
     * script RegExp honours them.
     */
    internal val global = 'g' in flags
    internal val regex = Regex(pattern, if ('i' in flags) setOf(RegexOption.IGNORE_CASE) else emptySet())
}

fun String.replace(regex: UTSRegExp, replacement: String): String =
    if (regex.global) regex.regex.replace(this, replacement) else regex.regex.replaceFirst(this, replacement)

fun String.split(separator: String): UTSArray<String> =
    UTSArray(if (separator.isEmpty()) map { it.toString() } else splitToSequence(separator).toList())

/** The script substring: bounds are clamped, and swapped when start is past end. */
fun String.substring(start: Number, end: Number): String {
    val a = start.toInt().coerceIn(0, length)
    val b = end.toInt().coerceIn(0, length)
    return subSequence(minOf(a, b), maxOf(a, b)).toString()
}

fun String.toUpperCase(): String = uppercase()

@JvmName("toUpperCaseOf")
fun toUpperCase(text: String): String = text.uppercase()

fun String.toLowerCase(): String = lowercase()

fun <E> Set<E>.has(element: E): Boolean = contains(element)

fun resolveUTSKeyIterator(obj: UTSJSONObject): Iterable<String> = obj.keys()

@JvmName("resolveUTSElementIterator")
fun <T> resolveUTSKeyIterator(list: List<T>): Iterable<T> = list
