/*
 * Runs suspend blocks one at a time and lets a newer caller take over from the running one. mutate
 * registers its coroutine's Job as the current mutator, cancelling the previous mutator unless
 * that one has a higher priority. It then waits on the mutex, so the cancelled block leaves the
 * lock before the new block runs.
 */
package app

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference

class MutatorMutex {
    private val currentMutator = AtomicReference<Mutator?>(null)
    private val mutex = Mutex()

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R =
        coroutineScope {
            val mutator = Mutator(priority, this.coroutineContext[Job]!!)
            enqueue(mutator)

            mutex.withLock {
                try {
                    block()
                } finally {
                    // Leaves the slot alone if a newer mutator has already replaced this one.
                    currentMutator.compareAndSet(mutator, null)
                }
            }
        }

    // Replaces the running mutator and cancels it, unless that one has a higher priority.
    private fun enqueue(mutator: Mutator) {
        while (true) {
            val oldMutator = currentMutator.get()
            if (oldMutator == null || mutator.hasPriorityOver(oldMutator)) {
                if (currentMutator.compareAndSet(oldMutator, mutator)) {
                    oldMutator?.cancel()
                    break
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }

    private class Mutator(private val priority: MutatePriority, private val job: Job) {
        /**
         * Equal priority counts as winning, so a later Default call cancels an earlier Default
         * one.
         */
        fun hasPriorityOver(other: Mutator) = priority >= other.priority

        fun cancel() {
            job.cancel()
        }
    }
}
