package o

import kotlinx.coroutines.flow.FlowCollector
import o.ItemModel.Item

/** Turns each emitted status into an item showing the status icon. */
class ValueCollector<T>(
    private val downstream: FlowCollector<Item>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException when a value is not a Status; every item starts unselected.
        val status = value as Status
        val item = Item(status.icon, selected = false)
        downstream.emit(item)
    }
}
