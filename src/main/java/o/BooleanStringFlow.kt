/*
 * Adapts a Boolean flow into a String flow, emitting each collected value as its text, "true" or
 * "false".
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanStringFlow(
    private val flow: Flow<Boolean>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect { value ->
            collector.emit(value.toString())
        }
    }
}
