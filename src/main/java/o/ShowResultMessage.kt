/*
 * Sets navigation to show the stored outcome with an optional message resource id.
 */
package o

private class ShowResultMessage(
    private val result: Outcome,
    private val message: Int?
) : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            navigation = Navigation.Show(
                result = result,
                message = message
            )
        )
}
