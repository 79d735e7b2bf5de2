/*
 * Collector wrapper that sends each emitted value downstream through stripIndent.invoke, together
 * with its context and a state derived from that context.
 */
package common

import o.asin
import o.setOnGroupClickListener
import o.stripIndent
import o.toMethodDescriptorString

private class ContextCollector<T>(
    downstream: asin<T>,
    private val context: setOnGroupClickListener
) : asin<T> {
    /**
     * Computed once per instance and reused for every emit.
     */
    private val contextState: Any = toMethodDescriptorString.create(context)

    private val emitBlock: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        stripIndent.invoke(context, value, contextState, emitBlock)
    }
}
