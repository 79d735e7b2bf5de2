/*
 * Loads the payment accounts for a request's era with the current key, retrying through
 * Retry.execute, and treats an empty account list as a failure. An ApiException raised during an
 * attempt goes to mapError, which returns it unchanged or wraps it in a domain exception carrying
 * the request's year.
 */
package o

class AccountsFetcher @Injected constructor(
    private val loader: Loader,
    private val keyProvider: KeyProvider,
) {
    suspend operator fun invoke(canRetry: Boolean, manifest: EraRequest): PaymentAccounts {
        return Retry.execute(
            times = 10,
            maxDelay = 2000L,
            shouldRetry = { error -> Retry.isRetryable(error) },
        ) {
            try {
                // requireNotNull fails with IllegalArgumentException when the request has no era,
                // before any load is attempted.
                val era = requireNotNull(manifest.era())
                loader.load(keyProvider.key(), era.id())
                    .apply {
                        // An empty list counts as an error, and the year is only demanded on this
                        // path.
                        if (accounts().isEmpty()) {
                            val year = requireNotNull(manifest.year())
                            throw GenericPaymentException(
                                manifest.isEnabled(),
                                canRetry,
                                year,
                                GenericApiException(),
                            )
                        }
                    }
            } catch (err: ApiException) {
                throw mapError(err, manifest.year(), RequestNames.of(manifest), canRetry, manifest.isEnabled())
            }
        }
    }

    private fun mapError(
        apiException: ApiException,
        year: AccountsQuery?,
        name: String?,
        canRetry: Boolean,
        enabled: Boolean,
    ): ApiException {
        return when (year) {
            null -> apiException
            else -> {
                val reason = apiException.stripeError?.extraFields?.get("reason")
                when (reason) {
                    "no_supported_payment_method_type_accounts_found" -> {
                        // A missing count becomes 0, while a value such as "3" gives a count of 3.
                        val totalAccountsCount = apiException.stripeError?.extraFields?.get("total_accounts_count")?.toInt()
                            ?: 0
                        // A null name becomes an empty string.
                        AccountsNotFoundException(totalAccountsCount, year, name ?: "", apiException)
                    }
                    else -> GenericPaymentException(enabled, canRetry, year, apiException)
                }
            }
        }
    }

    private companion object
}
