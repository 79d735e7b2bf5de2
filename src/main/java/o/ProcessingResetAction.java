/*
 * Shared transform that ClickWithProcessing applies after each click; a null state passes through
 * as null.
 */
package o;

final class ProcessingResetAction extends Lambda implements Function1<ButtonModel.UiState, ButtonModel.UiState> {
    public static final ProcessingResetAction INSTANCE = new ProcessingResetAction();

    @Override
    public final ButtonModel.UiState invoke(ButtonModel.UiState uiState) {
        ButtonModel.UiState uiState2;
        if (uiState != null) {
            // Copies the state with only the third field replaced by false.
            uiState2 = ButtonModel.UiState.copy$default(uiState, null, null, false, false, 11, null);
        } else {
            uiState2 = null;
        }
        return uiState2;
    }

    ProcessingResetAction() {
        super(1);
    }
}
