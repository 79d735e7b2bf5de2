/*
 * Sends the pending events as one batch under the stored user id; a missing or empty id, or no
 * pending events, sends nothing.
 */
package analytics

public suspend fun flushPending(store: SessionTracker) {
    val identityKey = store.storage.get(StorageKey.USER_ID, store.state.userId) ?: return

    if (identityKey.isEmpty()) {
        return
    }

    val pendingEvents = ArrayList<String>()

    store.pendingLock.values(null)

    try {
        // The events are copied and then cleared, so the send below works from a local snapshot.
        for (event in store.pendingEvents) {
            pendingEvents.add(event)
        }

        store.pendingEvents.clear()
    }
    finally {
        store.pendingLock.valueOf(null)
    }

    if (pendingEvents.isNotEmpty()) {
        val batch = EventBatch(identityKey, null, pendingEvents)
        SessionTracker.send(store, batch)
    }
}
