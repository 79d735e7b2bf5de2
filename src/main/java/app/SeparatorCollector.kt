package app

import kotlinx.coroutines.flow.FlowCollector

class SeparatorCollector(
    private val collector: FlowCollector<Separator?>,
    private val SESSION: Session
) : FlowCollector<Boolean> {

    // Emits the current field's separator only while visible, otherwise null.
    override suspend fun emit(value: Boolean) {
        val visible: Boolean = value
        // This reads the latest field state, not the field that produced this visibility value.
        val separator: Separator? = SESSION.fieldState.value.separator?.takeIf { visible }
        collector.emit(separator)
    }
}
