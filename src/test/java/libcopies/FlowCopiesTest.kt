package libcopies

import flow.AbstractFlow
import flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowCopiesTest {
    /** A plain AbstractFlow subclass: before F1 was mended, collect cast it to SafeFlow and threw. */
    private class ListFlow<T>(private val values: List<T>) : AbstractFlow<T>() {
        var released = 0
        override suspend fun collectSafely(collector: FlowCollector<T>) {
            try { values.forEach { collector.emit(it) } } finally { released++ }
        }
    }

    @Test
    fun abstractFlowCollectsThroughItsSubclass() = runBlocking {
        val f = ListFlow(listOf(1, 2, 3))
        assertEquals(listOf(1, 2, 3), f.toList())
        // an early stop of the collector still ends the block
        assertEquals(listOf(1), f.take(1).toList())
        assertEquals(2, f.released)
    }

    @Test
    fun distinctFlowDropsConsecutiveDuplicatesOnly() = runBlocking {
        val upstream = ListFlow(listOf(null, null, 1, 1, 2, 1, 1))
        assertEquals(listOf(null, 1, 2, 1), DistinctFlowImpl(upstream).toList())
        assertEquals(listOf("a", "b"), DistinctFlowImpl(flowOf("a", "a", "b")).toList())
    }
}
