/*
 * Confirms a submission through a remote intent API and, only if that call fails, tries to recover
 * by fetching the intent again. Remote sends the confirm request with options built from the
 * credentials. On failure it switches to workContext and fetches the primary or secondary intent
 * by id, passing the "payment_method" list. A fetched intent becomes an outcome whose first two
 * fields are null, while Unavailable params give back the original confirm error.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

sealed class ConfirmationHandler {

    abstract suspend fun confirm(input: SheetInputs.Submission): Result<ConfirmationOutcome>

    class Remote @releasePointerCapture constructor(
        private val api: IntentApi,
        private val credentials: animate<ClientCredentials>,
        private val workContext: CoroutineContext
    ) : ConfirmationHandler() {

        private fun requestOptions(): ApiCall.Options {
            // credentials.values() is called on every request, so the options are never cached.
            return ApiCall.Options(
                credentials.values().key,
                credentials.values().account
            )
        }

        override suspend fun confirm(input: SheetInputs.Submission): Result<ConfirmationOutcome> {
            val params = intentParamsFor(input)
            val result = api.confirm(params, requestOptions())
            val failure = result.exceptionOrNull()
            if (failure != null) {
                return fallback(params, failure)
            }
            return result
        }

        // After a failed confirmation the intent is fetched again, if the params allow it
        private suspend fun fallback(
            params: IntentParams,
            elementsSessionFailure: Throwable
        ): Result<ConfirmationOutcome> {
            return withContext(workContext) {
                when (params) {
                    is IntentParams.Primary -> runCatching {
                        // A null fetch fails requireNotNull with an IllegalArgumentException,
                        // which runCatching returns as a failure.
                        requireNotNull(
                            api.fetchPrimaryIntent(params.intentId, requestOptions(), listOf("payment_method"))
                        )
                    }.map { intent -> ConfirmationOutcome(null, null, intent) }
                    is IntentParams.Secondary -> runCatching {
                        requireNotNull(
                            api.fetchSecondaryIntent(params.intentId, requestOptions(), listOf("payment_method"))
                        )
                    }.map { intent -> ConfirmationOutcome(null, null, intent) }
                    is IntentParams.Unavailable -> Result.failure(elementsSessionFailure)
                }
            }
        }
    }
}
