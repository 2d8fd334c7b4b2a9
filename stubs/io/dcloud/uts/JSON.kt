// Stand-in for the uni-app runtime (io.dcloud.uts): the script JSON object. stringify writes
// script objects, typed objects (their declared fields), maps and lists; parse gives plain
// UTSJSONObject / UTSArray values.
package io.dcloud.uts

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object JSON {
    fun stringify(value: Any?): String = StringBuilder().also { write(it, value) }.toString()

    @JvmName("parseAs")
    fun <T> parse(text: String): T? {
        @Suppress("UNCHECKED_CAST")
        return parse(text) as T?
    }

    fun parse(text: String): Any? = toScript(JSONTokener(text).nextValue())

    fun parseObject(text: String): UTSJSONObject? = parse(text) as? UTSJSONObject

    private fun toScript(value: Any?): Any? = when (value) {
        JSONObject.NULL, null -> null
        is JSONObject -> UTSJSONObject().also { obj -> value.keys().forEach { obj[it] = toScript(value.get(it)) } }
        is JSONArray -> UTSArray<Any?>().also { arr -> for (i in 0 until value.length()) arr.add(toScript(value.get(i))) }
        else -> value
    }

    private fun write(out: StringBuilder, value: Any?) {
        when (value) {
            null, Unit -> out.append("null")
            is String, is Char -> out.append(JSONObject.quote(value.toString()))
            is Boolean -> out.append(value)
            is Double, is Float -> {
                val d = value.toDouble()
                // Doubles of 1e7 or more that are not whole, and whole ones of 1e15 or more, come
                // out in exponent form here, so 12345678.5 gives "1.23456785E7". The script's
                // JSON.stringify writes plain digits for values below 1e21.
                out.append(if (d.isNaN() || d.isInfinite()) "null" else if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e15) d.toLong().toString() else d.toString())
            }
            is Number -> out.append(value)
            is Enum<*> -> out.append(JSONObject.quote(value.name))
            is ByteArray -> writeList(out, value.map { it.toInt() })
            is IntArray -> writeList(out, value.toList())
            is Array<*> -> writeList(out, value.asList())
            is Collection<*> -> writeList(out, value)
            is UTSJSONObject -> writeObject(out, value.keys().map { it to value[it] })
            is kotlin.collections.Map<*, *> -> writeObject(out, value.map { (k, v) -> k.toString() to v })
            else -> writeObject(out, declaredFields(value).map { (name, field) -> name to field.get(value) })
        }
    }

    private fun writeList(out: StringBuilder, items: Collection<*>) {
        out.append('[')
        items.forEachIndexed { i, item ->
            if (i > 0) out.append(',')
            write(out, if (item is Function<*> || item is UTSCallback) null else item)
        }
        out.append(']')
    }

    /** Functions are left out, as the script's JSON.stringify does. */
    private fun writeObject(out: StringBuilder, entries: List<Pair<String, Any?>>) {
        out.append('{')
        var first = true
        for ((key, item) in entries) {
            if (item is Function<*> || item is UTSCallback) continue
            if (!first) out.append(',')
            first = false
            out.append(JSONObject.quote(key)).append(':')
            write(out, item)
        }
        out.append('}')
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject(linkedMapOf(*pairs))
