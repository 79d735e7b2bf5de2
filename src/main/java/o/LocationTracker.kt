/*
 * Drives location updates. start collects the source's snapshots for an activity on the executor,
 * reduces each snapshot to a location and passes it to the listener. Only one job is tracked:
 * start cancels the previous one, and stop cancels the current one. The listener is read at each
 * emission, so replacing it affects a running job.
 */
package o

import android.app.Activity
import java.util.concurrent.Executor
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class LocationTracker(
    private val source: LocationSource,
    private val executor: Executor
) {

    fun interface LocationListener {
        fun onLocation(location: LocationData)
    }

    internal var listener: LocationListener? = null

    private var job: Job? = null

    fun setListener(listener: LocationListener) {
        this.listener = listener
    }

    fun start(activity: Activity) {
        job?.cancel()

        val scope = kotlinx.coroutines.CoroutineScope(
            executor.asCoroutineDispatcher()
        )

        job = scope.launch {
            tan.invokeSuspend(
                FilteringFlow(
                    source.observe(activity),
                    this@LocationTracker
                )
            ).collect(
                ListenerCollector(this@LocationTracker)
            )
        }
    }

    fun stop() {
        job?.cancel()
    }

    /**
     * Returns the first LocationData among the items, or null when there is none, including when
     * the list is empty.
     */
    internal fun findLocation(snapshot: Snapshot): LocationData? {
        return snapshot.items
            .filterIsInstance<LocationData>()
            .firstOrNull()
    }
}
