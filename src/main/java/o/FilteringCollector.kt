/*
 * Turns each incoming snapshot into the tracker's location for it and passes that downstream;
 * snapshots without a location emit nothing.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val downstream: FlowCollector<LocationData>,
    private val tracker: LocationTracker
) : FlowCollector<Snapshot> {

    override suspend fun emit(value: Snapshot) {

        val found = tracker.findLocation(value)

        if (found != null) {
            downstream.emit(found)
        }
    }
}
