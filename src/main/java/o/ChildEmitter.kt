package o

import kotlinx.coroutines.flow.FlowCollector

/** Hands every emitted child to the owner. */
internal class ChildEmitter(
    private val owner: FeatureDrawable,
) : FlowCollector<Child> {
    /**
     * Every child reaches the owner; nothing is filtered or dropped here.
     */
    override suspend fun emit(value: Child) {
        owner.updateChild(value)
    }
}
