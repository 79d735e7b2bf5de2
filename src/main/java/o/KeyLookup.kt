/*
 * Resolves a publishable key by lowercasing it under the root locale, transforming it and passing
 * it with an accept-language value to a lookup.
 */
package o

import java.util.Locale

class KeyLookup @releasePointerCapture constructor(
    private val create: setDateTime,
    private val values: getKeyData.valueOf
) {
    suspend fun valueOf(publishableKey: String): getYearMillis {
        val apiKey = publishableKey.lowercase(Locale.ROOT).read().toString()
        val acceptLanguage = values.valueOf()
        // A null lookup result throws IllegalArgumentException.
        return requireNotNull(create.values(apiKey, acceptLanguage))
    }
}
