/*
 * Forwards a value as Child only when it differs from the owner's current permission state.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PermissionFilterCollector<T>(
    private val downstream: FlowCollector<Child>,
    private val owner: FeatureDrawable,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != owner.permissionState().value) downstream.emit(value as Child)
    }
}
