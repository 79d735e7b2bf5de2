/*
 * Runs a suspending emitter block with a fixed downstream collector as its receiver, so everything
 * the block emits goes straight there.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CollectTask<T>(
    private val upstream: suspend FlowCollector<T>.() -> Unit,
    private val downstream: FlowCollector<T>
) {

    suspend fun run() {
        try {
            upstream.invoke(downstream)
        } catch (ignored: Exception) {
            // failures of the block are swallowed
        }
    }
}
