package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class RegisterKeysAction(
    @JvmField val key: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {
    // Adds an empty list for every key that is not registered yet.
    override suspend fun invoke(scope: CoroutineScope) {
        val keys = key
        Serializer.read.withLock {
            for (str in keys) {
                // Registered keys keep their lists, and a repeated string registers only once.
                if (!Serializer.valueOf.valueOf.keys.contains(str)) {
                    Serializer.valueOf.valueOf[str] = ArrayList()
                }
            }
        }
    }
}
