/*
 * Builds the button UI state that updatePrimaryButton installs on the host.
 */
package o;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;

final class StateMapper extends Lambda implements Function1<ButtonModel.UiState, ButtonModel.UiState> {
    final String text;
    final boolean enabled;
    final ButtonHost host;
    final boolean shouldShowProcessingWhenClicked;
    final Function0<Unit> onClick;

    StateMapper(String text, boolean enabled, ButtonHost host, boolean shouldShowProcessingWhenClicked, Function0<Unit> onClick) {
        super(1);
        this.text = text;
        this.enabled = enabled;
        this.host = host;
        this.shouldShowProcessingWhenClicked = shouldShowProcessingWhenClicked;
        this.onClick = onClick;
    }

    @Override
    public final ButtonModel.UiState invoke(ButtonModel.UiState uiState) {
        // Ignores the incoming state and builds a new one from the captured values, with the click
        // wrapped in ClickWithProcessing; the last field is true only when the host is a
        // PaymentSheetViewModel.
        String str = this.text;
        Function0<Unit> function0 = new ClickWithProcessing(this.shouldShowProcessingWhenClicked, this.host, this.onClick);
        boolean z = this.enabled;
        boolean z2 = this.host instanceof PaymentSheetViewModel;
        return new ButtonModel.UiState(str, function0, z, z2);
    }
}
