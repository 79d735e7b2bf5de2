/*
 * Pauses the session, marking the pause as the app going to the background.
 */
package analytics

public suspend fun onAppWentToBackground(store: SessionTracker) {
    store.pauseSession(SessionTrigger.APP_WENT_TO_BACKGROUND)
}
