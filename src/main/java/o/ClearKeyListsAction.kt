package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ClearKeyListsAction : suspend (CoroutineScope) -> Unit {
    // Replaces the list of every registered key with an empty one.
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the same lock as RegisterKeysAction, so no key is added while iterating.
        Serializer.read.withLock {
            for (key in Serializer.valueOf.valueOf.keys) {
                Serializer.valueOf.valueOf[key] = ArrayList()
            }
        }
    }
}
