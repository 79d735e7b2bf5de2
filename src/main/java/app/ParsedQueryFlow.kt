/*
 * Wraps a string flow so that every collection parses each emitted value with the session params
 * first.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParsedQueryFlow(private val searchFlow: Flow<String>, private val session: Session) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        searchFlow.collect(ParsedQueryCollector(collector, session))
    }
}
