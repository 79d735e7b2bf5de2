/*
 * Lazily maps each collected status to one item by wrapping the downstream collector per
 * collection.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ItemModel.Item

class ItemFlow(
    private val source: Flow<Status>
) : Flow<Item> {
    override suspend fun collect(collector: FlowCollector<Item>) {
        source.collect(ValueCollector(collector))
    }
}
