/*
 * Hands each location to the tracker's current listener; when no listener is set, the value is
 * dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ListenerCollector(
    private val tracker: LocationTracker
) : FlowCollector<LocationData> {

    override suspend fun emit(value: LocationData) {

        tracker.listener?.onLocation(value)
    }
}
