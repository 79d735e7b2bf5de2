/*
 * Holds immutable state for a form with routing, account and confirmation text fields, each paired
 * with a nullable error code, plus two wrapped values that both default to getByPoints.values.
 */
package o

data class ManualEntryState(
    val payload: MalformedJsonException<Payload> = getByPoints.values,
    val routing: String? = null,
    val account: String? = null,
    val accountConfirm: String? = null,
    val routingError: Int? = null,
    val accountError: Int? = null,
    val accountConfirmError: Int? = null,
    val linkPaymentAccount: MalformedJsonException<getHourOfDay> = getByPoints.values
) : mode {

    /**
     * True only when all three fields are non-null and error-free. For example, a routing value
     * with no error but a null accountConfirm gives false.
     */
    val isValid: Boolean
        get() =
            isPairValid(TuplesKt.create(routing, routingError)) &&
                    isPairValid(TuplesKt.create(account, accountError)) &&
                    isPairValid(TuplesKt.create(accountConfirm, accountConfirmError))

    /**
     * An empty string still counts as present.
     */
    private fun isPairValid(pair: setMotionEventSplittingEnabled<String?, Int?>): Boolean {
        return pair.first != null && pair.second == null
    }


    data class Payload(
        val verifyWithMicrodeposits: Boolean,
        val customManualEntry: Boolean
    )
}
