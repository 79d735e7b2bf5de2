/*
 * Merges four input flows into one stream of ParamsHolder values, each built from the latest value
 * of every input.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the list, child, error-flag and interaction flows and builds
 * new parameters whenever any of them changes.
 */
class FeatureDrawableAlpha(
    private val pipeline: Flow<List<Item>?>,
    private val lifecycleState: Flow<Interaction>,
    private val isErrorState: Flow<Boolean?>,
    private val permissionState: Flow<Child>,
    private val resourceProvider: (String) -> String,
    private val isStandby: Boolean,
) {
    /**
     * combine emits nothing until every input has emitted at least once, then calls valueOf again
     * on each change.
     */
    fun create(): Flow<ParamsHolder?> = combine(
        pipeline,
        permissionState,
        isErrorState,
        lifecycleState,
    ) { list, child, isError, activity ->
        valueOf(list, child, isError, activity)
    }

    private fun valueOf(
        list: List<Item>?,
        child: Child?,
        isError: Boolean?,
        activity: Interaction?,
    ): ParamsHolder? {
        // A null list or a null error flag yields null, so downstream sees null until both are
        // known.
        if (list == null) {
            return null
        }
        if (isError == null) {
            return null
        }
        // Suspended and error states count only in standby: with isError true and isStandby false,
        // false is passed.
        return ParamsFactory.create(
            list,
            activity is Interaction.Suspended && isStandby,
            isError && isStandby,
            child,
            resourceProvider,
        )
    }
}
