/*
 * Starts a session when status is 0; otherwise renews an existing session that has been idle for
 * over 60,000 ms.
 */
package analytics

import java.util.Date

public suspend fun checkSessionTimeout(store: SessionTracker) {
    val currentState = store.state
    if (currentState.status == 0) {
        store.startSession()
    }
    else if (currentState.sessionId != null) {
        try {
            // For example, last active at 1,000 and now 62,000 gives 61,000 idle, so the session
            // is renewed.
            if (currentState.lastActiveTime + 60_000L < Date().time) {
                store.renewSession(SessionTrigger.APP_RETURNS_FROM_BACKGROUND)
            }
        }
        catch (e: Exception) {
            // failures here are ignored
        }
    }
}
