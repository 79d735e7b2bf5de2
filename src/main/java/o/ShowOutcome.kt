/*
 * Sets navigation to show the stored failure outcome, with no message.
 */
package o

private class ShowOutcome(
    private val result: Outcome.Failure
) : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            navigation = Navigation.Show(
                result = result
            )
        )
}
