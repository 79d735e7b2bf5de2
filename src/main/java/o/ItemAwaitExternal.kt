/*
 * Sets the UI state's step to waiting on an external activity.
 */
package o

private object ItemAwaitExternal : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            step = UiState.Step.ON_EXTERNAL_ACTIVITY
        )
}
