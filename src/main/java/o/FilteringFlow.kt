/*
 * Presents a snapshot flow as a location flow: each collect wraps the caller's collector in a
 * FilteringCollector and collects the upstream through it.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(
    private val upstream: Flow<Snapshot>,
    private val tracker: LocationTracker
) : Flow<LocationData> {

    override suspend fun collect(collector: FlowCollector<LocationData>) {
        upstream.collect(
            FilteringCollector(collector, tracker)
        )
    }
}
