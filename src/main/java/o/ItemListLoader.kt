/*
 * Loads the item list from the repository and throws if it returns null.
 */
package o

internal class ItemListLoader @releasePointerCapture constructor(
    private val repository: setChronology,
    private val expiry: getKeyData.valueOf
) {
    suspend operator fun invoke(): List<getMillisOfSecond> {
        return requireNotNull(repository.values())
    }
}
