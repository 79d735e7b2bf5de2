/*
 * Converts a field flow into validity flags by wrapping each downstream collector in a
 * session-bound ValidationCollector.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidationFlow(private val fieldFlow: Flow<Field>, private val session: Session) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        fieldFlow.collect(ValidationCollector(collector, session))
    }
}
