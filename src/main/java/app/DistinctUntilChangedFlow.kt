/*
 * Wraps an upstream flow so that each collect runs its own filter. The key from transform is kept
 * in a reference that lives only for that collection and is compared with equals. Only values
 * whose key differs reach the downstream collector.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Passes a value on only when its key is not equivalent to the key of the last value passed on.
internal class DistinctUntilChangedFlow<T>(
    private val flow: Flow<T>,
    @JvmField val transform: (T) -> Any?,
    @JvmField val equals: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val last = Ref.ObjectRef<Any?>()
        // A private sentinel marks that nothing has passed yet, so the first value always goes
        // through, even when its key is null.
        last.element = UNINITIALIZED
        flow.collect(Collector(this, last, collector))
    }

    private class Collector<T>(
        val downstream: DistinctUntilChangedFlow<T>,
        val last: Ref.ObjectRef<Any?>,
        val transform: FlowCollector<T>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val newVal = downstream.transform(value)

            if (last.element !== UNINITIALIZED && downstream.equals.invoke(last.element, newVal)) {
                return
            }

            last.element = newVal

            transform.emit(value)
        }
    }

    companion object {
        private val UNINITIALIZED = Any()
    }
}
