/*
 * Resets the UI state's step to NONE, leaving every other field unchanged.
 */
package o

private object SearchResultStepReset : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            step = UiState.Step.NONE
        )
}
