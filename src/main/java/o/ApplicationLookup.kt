/*
 * Calls the client with the value from expiry and the injected application id, then converts the
 * reply through values().
 */
package o

class ApplicationLookup @releasePointerCapture constructor(
    private val client: setMillis,
    private val expiry: getKeyData.valueOf,
    @requestPointerCapture(invokeSuspend = "applicationId") private val applicationId: String
) {

    suspend operator fun invoke(): getYearOfEra {
        return client.invokeSuspend(expiry.valueOf(), applicationId)
            .values()
    }
}
