/*
 * Moves the UI state to the intermediate deeplink step, ends loading and navigates to the stored
 * url.
 */
package o

private class DeeplinkStep(
    private val url: String
) : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            isLoading = false,
            step = UiState.Step.INTERMEDIATE_DEEPLINK,
            navigation = Navigation.Deeplink(
                url = url
            )
        )
}
