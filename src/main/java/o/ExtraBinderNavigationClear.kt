/*
 * Clears any navigation on the UI state and leaves every other field as it was.
 */
package o

private object ExtraBinderNavigationClear : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState =
        length.copy(
            navigation = null
        )
}
