// Stand-in for the uni-app runtime (io.dcloud.uts): the script Map, a LinkedHashMap with the
// script members the plug-ins call.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V>() {
    operator fun set(key: K, value: V) {
        put(key, value)
    }

    fun has(key: K): Boolean = containsKey(key)

    fun delete(key: K): Boolean {
        if (!containsKey(key)) return false
        remove(key)
        return true
    }

    /** The script forEach: the value comes first, then the key. */
    fun forEach(callback: (V, K) -> Unit) {
        for ((key, value) in entries.toList()) callback(value, key)
    }
}
