/*
 * Exposes a list flow as a flow of mapped media items, one per emitted list.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaItemFlow(
    private val source: Flow<List<*>>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        source.collect(ListMapCollector(collector))
}
