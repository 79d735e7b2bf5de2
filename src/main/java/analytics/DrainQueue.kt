/*
 * Moves the persisted events for key into queue and leaves an empty list in their place; returns
 * null when key has no entry.
 */
package analytics

public suspend fun drainQueue(key: String, queue: ArrayList<QueuedEvent>): Unit? {
    EventQueue.lock.values(null)

    return try {
        EventQueue.queues.get(key)?.let { persisted ->
            queue.addAll(persisted)
            EventQueue.queues.put(key, arrayListOf<QueuedEvent>())
            Unit
        }
    }
    catch (e: Exception) {
        Unit
    }
    finally {
        EventQueue.lock.valueOf(null)
    }
}
