/*
 * Marks the UI state as loading without touching its other fields.
 */
package o

private object SetLoading : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(isLoading = true)
}
