package flow

import internals.UNSET
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlowImpl<T>(upstream: Flow<T>) : Flow<T> {
    val upstream: Flow<T> = upstream // Upstream flow
    val keySelector: (T) -> Any? = DefaultKeySelector // Key extraction function
    val areEquivalent: (Any?, Any?) -> Boolean = DefaultAreEquivalent // Equality comparison function

    /**
     * UNSET matches no real key, so the first value is always emitted, even with a null key. Each
     * collect call starts with its own state.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Track the last emitted key to filter duplicates, initialized as UNSET
        var previousKey: Any? = UNSET

        // Collect upstream values and filter duplicates
        upstream.collect { value ->
            val currentKey = keySelector(value)

            // Skip emission if the key matches the previous key (distinct check)
            if (previousKey === UNSET || !areEquivalent(previousKey, currentKey)) {
                // The key changes only on emission, so values are compared with the last emitted
                // one.
                previousKey = currentKey
                collector.emit(value)
            }
        }
    }
}
