/*
 * Turns visibility flags into separators by wrapping each downstream collector in a
 * SeparatorCollector that reads the session's current field.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeparatorFlow(
    private val visibleFlow: Flow<Boolean>,
    private val SESSION: Session
) : Flow<Separator?> {

    override suspend fun collect(collector: FlowCollector<Separator?>) {
        visibleFlow.collect(SeparatorCollector(collector, SESSION))
    }
}
