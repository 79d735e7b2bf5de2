/*
 * Resolves an era by name with the current key, then emits a Create event only after resolution
 * returns.
 */
package o

class EraLoader @Injected constructor(
    private val eventSource: EventSource,
    private val resolver: Resolver,
    private val keyProvider: KeyProvider,
) {
    suspend operator fun invoke(name: String): Era {
        return resolver.resolve(keyProvider.key(), name).apply {
            eventSource.events().emit(EventSource.Event.Create)
        }
    }
}
