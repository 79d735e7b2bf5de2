package o

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * A helper class that allows awaiting for an input to be finished or cancelled
 */
internal class TriggeredDensity(density: Density) : Triggerable, Density by density {
    private var finished = false
    private var cancelled = false
    /**
     * Starts unlocked. awaitTrigger locks it and finish or cancel unlock it, so those two need a
     * prior awaitTrigger.
     */
    private val trigger = Mutex(locked = false)

    /**
     * Function to be called when the input was cancelled.
     */
    fun cancel() {
        cancelled = true
        this.trigger.unlock()
    }

    /**
     * Function to be called to mark the input as finished.
     */
    fun finish() {
        finished = true
        trigger.unlock()
    }

    /**
     * Waits for the trigger and resets the finished and cancelled state
     */
    suspend fun awaitTrigger() {
        trigger.lock()
        finished = false
        cancelled = false
    }

    /**
     * Waits for the input to be finished if there is an ongoing input,
     * and returns if the value was finished or not
     */
    override suspend fun awaitFinished(): Boolean {
        // Locking suspends until finish or cancel. Unlocking at once releases any other waiters.
        // The result is false after a cancel.
        if (!(finished || cancelled)) {
            trigger.lock()
            trigger.unlock()
        }
        return finished
    }
}
