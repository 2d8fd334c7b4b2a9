// Stand-in for the uni-app runtime (io.dcloud.uts): the registry of class instances that the
// page holds by handle.
package io.dcloud.uts

object UTSBridge {
    private val instances = LinkedHashMap<Int, Any>()
    private var nextHandle = 1

    @Synchronized
    fun registerJavaScriptClassInstance(instance: Any): Int {
        val handle = nextHandle++
        instances[handle] = instance
        return handle
    }

    /** What the page's later calls on a handle reach. */
    @Synchronized
    fun getJavaScriptClassInstance(handle: Int): Any? = instances[handle]
}
