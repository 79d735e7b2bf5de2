/*
 * Casts each value to ParamsHolder and forwards the Child extracted from its payload, skipping
 * nulls.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ChildFilterCollector<T>(
    private val collector: FlowCollector<Child>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ParamsHolder).payload()?.let(ChildExtractor::extract)?.let { collector.emit(it) }
    }
}
