// Stand-in for the uni-app runtime (io.dcloud.uts): a script object. Keyed values live in a map;
// the typed subclasses keep theirs in declared fields, which get/set and JSON see as keys too.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType

open class UTSJSONObject() {
    private val values = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() {
        values.putAll(map)
    }

    open operator fun get(key: String): Any? {
        val field = declaredFields(this)[key]
        return if (field != null) field.get(this) else values[key]
    }

    open operator fun set(key: String, value: Any?) {
        val field = declaredFields(this)[key]
        if (field != null && (value == null || wraps(field.type).isInstance(value))) field.set(this, value)
        else values[key] = value
    }

    /** The declared fields first, then the other keys. */
    fun keys(): List<String> = (declaredFields(this).keys + values.keys).toList()

    companion object {
        /**
         * What the bridge does with a page's plain object: builds the typed option class and
         * fills its fields, nested plain objects built into the class a field declares (or into
         * that of a UTSArray's elements); keys it does not declare stay as keyed values.
         */
        @JvmStatic
        fun <T : UTSJSONObject> fromPage(type: Class<T>, plain: kotlin.collections.Map<String, Any?>): T {
            val target = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            val fields = declaredFields(target)
            for ((key, value) in plain) target[key] = typed(fields[key]?.genericType, value)
            return target
        }

        /** A page's value as the declared type takes it; Any and UTSJSONObject take it as it is. */
        private fun typed(declared: Type?, value: Any?): Any? {
            val cls = classOf(declared)
            val entries = when {
                value is UTSJSONObject && value.javaClass == UTSJSONObject::class.java -> value.keys().associateWith { value[it] }
                value is kotlin.collections.Map<*, *> -> value.entries.associate { it.key.toString() to it.value }
                else -> null
            }
            @Suppress("UNCHECKED_CAST")
            return when {
                cls == null || cls == UTSJSONObject::class.java -> toScript(value)
                entries != null && UTSJSONObject::class.java.isAssignableFrom(cls) -> fromPage(cls as Class<UTSJSONObject>, entries)
                entries != null && UTSObject::class.java.isAssignableFrom(cls) -> build(cls, entries)
                value is Collection<*> && UTSArray::class.java.isAssignableFrom(cls) && declared is ParameterizedType ->
                    UTSArray(value.map { typed(declared.actualTypeArguments[0], it) })
                else -> toScript(value)
            }
        }

        private fun classOf(type: Type?): Class<*>? = when (type) {
            is Class<*> -> type
            is ParameterizedType -> classOf(type.rawType)
            is WildcardType -> classOf(type.upperBounds.firstOrNull())
            else -> null
        }

        /** A typed script class from its primary constructor; keys left out take its defaults. */
        private fun build(type: Class<*>, plain: kotlin.collections.Map<String, Any?>): Any {
            val constructor = type.kotlin.primaryConstructor!!.apply { isAccessible = true }
            val given = constructor.parameters.filter { plain[it.name] != null }
            return constructor.callBy(given.associateWith { typed(it.type.javaType, plain[it.name]) })
        }

        private fun toScript(value: Any?): Any? = when (value) {
            is UTSJSONObject, is UTSArray<*> -> value
            is kotlin.collections.Map<*, *> -> UTSJSONObject().also { obj -> value.forEach { (k, v) -> obj[k.toString()] = toScript(v) } }
            is Collection<*> -> UTSArray(value.map { toScript(it) })
            else -> value
        }
    }
}

/** The instance fields declared below the runtime base classes, by name. */
internal fun declaredFields(obj: Any): kotlin.collections.Map<String, Field> {
    val out = LinkedHashMap<String, Field>()
    var type: Class<*>? = obj.javaClass
    val chain = ArrayList<Class<*>>()
    while (type != null && type != Any::class.java && type != UTSJSONObject::class.java && type != UTSObject::class.java) {
        chain.add(0, type)
        type = type.superclass
    }
    for (cls in chain) for (field in cls.declaredFields) {
        val mods = field.modifiers
        if (Modifier.isStatic(mods) || Modifier.isTransient(mods) || field.isSynthetic || field.name.contains('$')) continue
        field.isAccessible = true
        out[field.name] = field
    }
    return out
}

private fun wraps(type: Class<*>): Class<*> = if (type.isPrimitive) (java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)).javaClass else type
