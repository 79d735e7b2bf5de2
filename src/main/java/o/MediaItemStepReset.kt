/*
 * Resets the UI state's step to NONE, leaving every other field unchanged.
 */
package o

private object MediaItemStepReset : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            step = UiState.Step.NONE
        )
}
