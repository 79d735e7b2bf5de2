/*
 * Runs blocks one at a time, letting a caller of equal or higher priority cancel the one currently
 * registered. invoke wraps its scope's Job in a Mutation, submit swaps it into currentMutation and
 * cancels the displaced job, and only then does the block take the mutex.
 */
package o

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LayoutModifierElement() {

    private val mutex: Mutex = Mutex()
    private val currentMutation: AtomicReference<Mutation?> = AtomicReference(null)

    private class Mutation(private val priority: Priority, private val lock: Job) {
            fun takesPrecedenceOver(other: Mutation): Boolean {
                // Equal priority counts as precedence, so a newer caller displaces an older one of
                // the same priority.
                return priority >= other.priority
            }

            // Cancels the job that owns this mutation.
            fun release() {
                lock.cancel()
            }
        }

    private fun submit(mutation: Mutation) {
        // Retries when another caller changed currentMutation between the read and the
        // compareAndSet.
        while (true) {
            val currentValue = currentMutation.get()
            val successful =
                if (currentValue == null || mutation.takesPrecedenceOver(currentValue)) {
                    currentMutation.compareAndSet(currentValue, mutation)
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            if (successful) {
                // Cancels the displaced caller, whether it is waiting for the mutex or running its
                // block.
                currentValue?.release()
                break
            }
        }
    }

    suspend fun <T, R> invoke(
        receiver: T,
        mutatePriority: Priority,
        block: suspend T.() -> R
    ): R = coroutineScope {
        val mutation =
            Mutation(priority = mutatePriority, lock = coroutineContext[Job]!!)
        submit(mutation)

        mutex.withLock {
            try {
                receiver.block()
            } finally {
                // Clears only its own entry, leaving a newer mutation registered.
                currentMutation.compareAndSet(mutation, null)
            }
        }
    }
}
