// Stand-in for the uni-app runtime (io.dcloud.uts): the script Promise, settled by its executor,
// and toDeferred, which the bridge uses to hand it to a page.
package io.dcloud.uts

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    internal val deferred = CompletableDeferred<T>()

    init {
        try {
            executor({ deferred.complete(it) }, { deferred.completeExceptionally(UTSPromiseRejection(it)) })
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }

    companion object {
        fun resolve(): UTSPromise<Unit> = UTSPromise { resolve, _ -> resolve(Unit) }
    }
}

/** A rejected promise's reason, as the deferred carries it. */
class UTSPromiseRejection(val reason: Any?) : Exception(reason?.let { JSON.stringify(it) })

fun <T> UTSPromise<T>.toDeferred(): Deferred<T> = deferred

@JvmName("toDeferredOf")
fun <T> toDeferred(promise: UTSPromise<T>): Deferred<T> = promise.deferred
