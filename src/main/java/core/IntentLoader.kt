/*
 * Adapts a generic base loader to retrieved intents. The constructor passes its context, key
 * supplier, client, cache and work context straight to the base, and the overrides supply the
 * fetch calls and the result type. The key supplier is wrapped in a new lambda, so the key is read
 * on each call rather than captured once.
 */
package core

import android.content.Context
import o.releasePointerCapture
import o.requestPointerCapture
import o.setOnCapturedPointerListener

@setOnCapturedPointerListener
class IntentLoader @releasePointerCapture internal constructor(
    context: Context,
    @requestPointerCapture(invokeSuspend = "publishableKey") publishableKey: () -> String,
    httpClient: IntentService,
    cache: IntentCache,
    workContext: CoroutineContextHolder,
) : BaseLoader<RetrievedIntent, LoadedIntent>(
    context,
    { publishableKey() },
    httpClient,
    cache,
    workContext
) {


    // Packs the intent, outcome code and optional message unchanged into the result object.
    override fun createResult(
        intent: RetrievedIntent,
        outcome: Int,
        message: String?
    ): LoadedIntent = LoadedIntent(
        intent,
        outcome,
        message
    )

    // A null from fetch becomes an IllegalArgumentException, which runCatching turns into a failed
    // Result along with any other thrown exception.
    override suspend fun load(
        id: String,
        params: ServiceRequest.LoaderParams,
        list: List<Any?>
    ) = runCatching {
        (service.fetch(id, params, list)) ?: throw IllegalArgumentException(
            "Required value was null."
        )

    }

    // Same fetch call and null handling as load.
    override suspend fun reload(id: String, params: ServiceRequest.LoaderParams, list: List<Any?>) =
        runCatching {
            (service.fetch(id, params, list)) ?: throw IllegalArgumentException(
                "Required value was null."
            )

        }

    // Same null handling as load, but through fetchWithUrl, which takes the url before params.
    override suspend fun loadWithUrl(id: String, params: ServiceRequest.LoaderParams, url: String) =
        runCatching {
            (service.fetchWithUrl(id, url, params)) ?: throw IllegalArgumentException(
                "Required value was null."
            )

        }
}
