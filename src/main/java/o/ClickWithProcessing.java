/*
 * Runs a primary-button click, optionally showing the Processing state first, and then applies
 * ProcessingResetAction to the button UI state.
 */
package o;

final class ClickWithProcessing extends Lambda implements Function0<Unit> {
    final ButtonHost host;
    final boolean shouldShowProcessingWhenClicked;
    final Function0<Unit> onClick;

    ClickWithProcessing(boolean z, ButtonHost buttonHost, Function0<Unit> function0) {
        super(0);
        this.shouldShowProcessingWhenClicked = z;
        this.host = buttonHost;
        this.onClick = function0;
    }

    @Override
    public Unit invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        // Order matters: Processing is set before onClick runs, and the reset is applied only
        // after onClick returns, so if onClick throws, the reset step is skipped.
        if (this.shouldShowProcessingWhenClicked) {
            this.host.updatePrimaryButtonState((ButtonModel.ProcessingState) ButtonModel.ProcessingState.Processing.INSTANCE);
        }
        this.onClick.invoke();
        this.host.updatePrimaryButtonUiState((Function1<? super ButtonModel.UiState, ButtonModel.UiState>) ProcessingResetAction.INSTANCE);
    }
}
