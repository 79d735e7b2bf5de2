/*
 * Screen state with two async results, both starting as AsyncNotStarted: the payload and
 * disable-networking.
 */
package o

data class NetworkingLinkLoginWarmupState(
    val payload: AsyncResult<Payload> = AsyncNotStarted,
    val disableNetworkingAsync: AsyncResult<DisableNetworkingResult> = AsyncNotStarted
) : ScreenState {
    data class Payload(
        val merchantName: String?,
        val email: String
    )
}
