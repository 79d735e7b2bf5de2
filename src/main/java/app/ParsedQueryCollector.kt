/*
 * Runs each upstream string through the session params' query parser and forwards the result
 * downstream.
 */
package app

import kotlinx.coroutines.flow.FlowCollector

class ParsedQueryCollector(private val collector: FlowCollector<String>, private val session: Session) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val input = session.params.parseQuery(value)
        collector.emit(input)
    }
}
