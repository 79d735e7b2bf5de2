/*
 * Loads country entries once in the background and serves lookups by country code. Init maps each
 * loaded entry with CountryEntryMapper and emits the map into a shared flow, which getEntries
 * awaits before looking up.
 */
package o

import android.content.res.Resources

@Singleton
public class CountryEntryRepository @Inject constructor(
    resources: Resources,
    context: CoroutineDispatcher
) : ResourceLoader(resources) {
    private val dispatcher: CoroutineDispatcher = context
    private val countryEntries: SharedFlow<Map<String, List<CountryEntry>>>
    private val loadJob: Job

    init {
        // Replay of 1 keeps the map, so callers arriving after the load still get it from first().
        val sharedFlow = MutableSharedFlow<Map<String, List<CountryEntry>>>(1)
        countryEntries = sharedFlow
        // Converts the loaded entries once and publishes them to every collector
        loadJob = CoroutineScope(context).launch {
            sharedFlow.emit(
                loadEntries().entries
                    .associate { (key, value) ->
                        key to requireNotNull(CountryEntryMapper.map(value, key))
                    }
                    .toMap()
            )
        }
    }

    /**
     * Returns null only when neither the code nor "ZZ" has entries.
     */
    public suspend fun getEntries(countryCode: String?): List<CountryEntry>? {
        return withContext(dispatcher) {
            if (countryCode != null) {
                countryEntries.first()[countryCode]?.let { return@withContext it }
            }
            // Falls back to the entries stored under "ZZ"
            countryEntries.first()["ZZ"]
        }
    }
}
