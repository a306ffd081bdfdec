package flow

import internals.SafeCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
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
            collectSafely(safeCollector)
        } finally {
            // Runs after normal completion, an exception or cancellation.
            safeCollector.releaseIntercepted()
        }
    }

    public abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
