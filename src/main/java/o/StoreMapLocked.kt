package o

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a block that stores [value] into [key] while holding the lock of [key].
 */
internal fun storeMapLocked(
    key: shouldCompact,
    value: HashMap<String, String>
): suspend CoroutineScope.() -> Unit = {
    key.valueOf.values(null)
    try {
        key.invokeSuspend.MediaBrowserCompatMediaItem = value
    } finally {
        // Released in finally, so a failed assignment never leaves the key's lock held.
        key.valueOf.valueOf(null)
    }
}
