package flow

import internals.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Runs the flow's block against a [SafeCollector] and always releases that collector afterwards.
 */
public abstract class AbstractFlow<T> : Flow<T> {
    /**
     * Final, so no subclass can skip releasing the collector.
     */
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // Runs after normal completion, an exception or cancellation.
            safeCollector.releaseIntercepted()
        }
    }
}
