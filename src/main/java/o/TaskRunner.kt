package o

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that runs the task once.
 */
class TaskRunner(private val flow : SuspendTask) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; every invocation runs the task again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.execute()
    }
}
