/*
 * Wraps a FlowCollector so that each emit first fails with IllegalStateException once
 * releaseIntercepted has been called. It then throws CancellationException if the calling
 * coroutine is cancelled, and only after that forwards the value.
 */
package internals

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/** Collector that emits only while the collecting coroutine is active and until it is released. */
class SafeCollector<T>(private val collector: FlowCollector<T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    /**
     * Set once by releaseIntercepted and never reset, so a release is permanent.
     */
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow emitted after its collector was released" }
        currentCoroutineContext().ensureActive()
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
