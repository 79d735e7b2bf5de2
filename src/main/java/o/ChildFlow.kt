/*
 * Wraps a source flow so collectors receive only the Child values that ChildFilterCollector
 * extracts.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChildFlow(
    private val source: Flow<*>,
) : Flow<Child> {
    override suspend fun collect(collector: FlowCollector<Child>) =
        source.collect(ChildFilterCollector(collector))
}
