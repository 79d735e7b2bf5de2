/*
 * Maps each field to a validity flag: an empty field passes, and any other field needs an enabled
 * session and a valid field.
 */
package app

import kotlinx.coroutines.flow.FlowCollector

class ValidationCollector(private val collector: FlowCollector<Boolean>, private val session: Session) : FlowCollector<Field> {

    override suspend fun emit(value: Field) {
        val entry: Field = value
        val v: Boolean = entry.isEmpty || (!entry.isEmpty && session.isEnabled && entry.isValid)
        collector.emit(v)
    }
}
