/*
 * Applies a synced AuthToken to the UI state: it stores the inner token, sets the given step, and
 * picks the navigation from nativeAuthFlowEnabled.
 */
package o

private class SyncedStepUpdate(
    private val sync: AuthToken,
    private val authFlowStatus: UiState.Step,
    private val nativeAuthFlowEnabled: Boolean
) : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            token = sync.token,
            step = authFlowStatus,
            navigation = if (nativeAuthFlowEnabled) {
                // In the native flow, navigation waits as Pending with the params callback and the
                // whole AuthToken.
                val callback = length.params.callback
                val token = sync

                Navigation.Pending(
                    callback = callback,
                    token = token
                )
            } else {
                // Otherwise it deeplinks straight to the token's url.
                Navigation.Deeplink(
                    url = sync.token.url
                )
            }
        )
}
