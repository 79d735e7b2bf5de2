/*
 * Loads the partial result for an era's id with the current key, retrying through Retry.execute
 * with times of 300 rather than AccountsFetcher's 10.
 */
package o

class PartialFetcher @Injected constructor(
    private val partialLoader: PartialLoader,
    private val keyProvider: KeyProvider,
) {
    suspend fun fetch(session: Era): PartialResult {
        return Retry.execute(
            times = 300,
            maxDelay = 2000L,
            shouldRetry = { error -> Retry.isRetryable(error) },
        ) {
            partialLoader.load(keyProvider.key(), session.id())
        }
    }

    private companion object
}
