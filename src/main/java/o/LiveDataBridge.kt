/*
 * Attaches a LiveData source to a holder at most once, on the main dispatcher. Callers either fire
 * and forget with attach or suspend until it is done with awaitAttach.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveDataBridge(
    private val source: LiveData<*>,
    private val holder: SourceHolder<*>
) : Bridge {

    private var attached = false

    override fun attach() {

        // Main.immediate runs attachOnce inline when already on the main thread; otherwise it is
        // posted there.
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main.immediate).launch {
            attachOnce()
        }
    }

    suspend fun awaitAttach() {

        withContext(Dispatchers.Main.immediate) {
            attachOnce()
        }
    }

    private fun attachOnce() {

        if (!attached) {

            @Suppress("UNCHECKED_CAST")
            val raw = holder as SourceHolder<Any?>

            raw.attach(source as LiveData<Any?>)

            // This is set only after attach returns, so if attach throws, a later call tries
            // again.
            attached = true
        }
    }
}
