/*
 * Wraps a source so collectors skip values equal to the owner's permission state at emission time.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionFlow(
    private val source: Flow<*>,
    private val owner: FeatureDrawable,
) : Flow<Child> {
    override suspend fun collect(collector: FlowCollector<Child>) =
        source.collect(PermissionFilterCollector(collector, owner))
}
