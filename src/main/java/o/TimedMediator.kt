/*
 * A source holder whose block is run by a TimeoutController on a main-thread scope. Becoming
 * active starts the controller, and becoming inactive cancels it. Once the controller's callback
 * clears the reference, onActive and onInactive do nothing.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class TimedMediator<T>(
    context: CoroutineContext,
    timeoutMillis: Long,
    block: suspend LiveDataScope<T>.() -> Unit
) : SourceHolder<T>() {

    private var controller: TimeoutController<T>? = null

    private var bridge: LiveDataBridge? = null

    init {

        val parentJob = getResource.invokeSuspend(context[Job])

        // Later context elements win, so a dispatcher in context overrides Main.immediate, and
        // parentJob replaces any Job in context.
        val lifecycleScope =
            CoroutineScope(Dispatchers.Main.immediate + context + parentJob)

        controller =
            TimeoutController(
                this,
                block,
                timeoutMillis,
                lifecycleScope
            ) {
                controller = null
            }
    }

    suspend fun detach() {

        bridge?.awaitAttach()

        bridge = null
    }

    override fun onActive() {

        super.onActive()

        controller?.start()
    }

    override fun onInactive() {

        super.onInactive()

        controller?.cancel()
    }
}
