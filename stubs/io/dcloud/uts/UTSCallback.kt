// Stand-in for the uni-app runtime (io.dcloud.uts): a page's function handed to a plug-in.
// Invoking it calls the page's function; fnJS is the slot where plug-ins cache their wrapper.
package io.dcloud.uts

open class UTSCallback(private val pageFunction: (List<Any?>) -> Unit) {
    var fnJS: Any? = null

    operator fun invoke(vararg args: Any?) {
        pageFunction(args.toList())
    }
}
