package o

import kotlinx.coroutines.coroutineScope

/**
 * A [DragState] that hands every delta to [onDelta] and runs drags one at a time through a [DragMutex].
 */
internal class FloatProgressBridge(private val onDelta: (Float) -> Unit) : DragState {

    private val deltaScope = object : DeltaScope {
        override fun applyDelta(f: Float) {
            // Deltas applied inside a drag block reach the same onDelta callback as dispatchDelta.
            deltaHandler()(f)
        }
    }

    private val mutex = DragMutex()

    fun deltaHandler(): (Float) -> Unit = onDelta

    override suspend fun drag(dragPriority: DragPriority, block: suspend DeltaScope.() -> Unit) {
        // drag returns only after the block and any coroutines it launches complete.
        coroutineScope {
            mutex.mutate(deltaScope, dragPriority, block)
        }
    }

    override fun dispatchDelta(f: Float) {
        onDelta(f)
    }
}
