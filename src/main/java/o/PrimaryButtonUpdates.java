/*
 * Applies a ScreenState to a ButtonHost. It sets the style, resets the button to Idle, installs a
 * StateMapper that builds the text, enabled flag and click handler, and then sets the subtitle.
 * Clicks reach the caller's function1 through ClickHandler, carrying the same ScreenState.
 */
package o;

import android.content.Context;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

public final class PrimaryButtonUpdates {
    public static final void bindScreenState(ButtonHost buttonHost, Context context, ScreenState screenState, boolean z, String str, Function1<? super ScreenState, Unit> function1) {
        Intrinsics.checkNotNullParameter((Object) buttonHost, "");
        Intrinsics.checkNotNullParameter((Object) context, "");
        Intrinsics.checkNotNullParameter((Object) screenState, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter(function1, "");
        buttonHost.setStyle(screenState.getStyle());
        // z2 becomes shouldShowProcessingWhenClicked and the caller's z becomes enabled, because
        // updatePrimaryButton takes them in the opposite order from StateMapper's constructor.
        boolean z2 = (screenState instanceof ScreenState.Sheet) || (buttonHost instanceof PaymentSheetViewModel);
        updatePrimaryButton(buttonHost, screenState.getText(), new ClickHandler(function1, screenState), z2, z);
        updateSubtitle(buttonHost, context, screenState, screenState.getTitle(), str);
    }

    private static final void updatePrimaryButton(ButtonHost buttonHost, String str, Function0<Unit> function0, boolean z, boolean z2) {
        buttonHost.updatePrimaryButtonState((ButtonModel.ProcessingState) ButtonModel.ProcessingState.Idle.INSTANCE);
        buttonHost.updatePrimaryButtonUiState((Function1<? super ButtonModel.UiState, ButtonModel.UiState>) new StateMapper(str, z2, buttonHost, z, function0));
    }

    public static final void updateSubtitle(ButtonHost buttonHost, Context context, ScreenState screenState, String str, String str2) {
        String str3;
        Intrinsics.checkNotNullParameter((Object) buttonHost, "");
        Intrinsics.checkNotNullParameter((Object) context, "");
        Intrinsics.checkNotNullParameter((Object) screenState, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        // Only a Processing state gets the processing message formatted with str2; other states
        // use an empty prefix. A null title clears the subtitle to null, which drops any
        // processing message as well.
        if (screenState instanceof ScreenState.Processing) {
            str3 = context.getString(R.string.processing_message, str2);
        } else {
            str3 = "";
        }
        Intrinsics.checkNotNullExpressionValue((Object) str3, "");
        CharSequence charSequence = null;
        if (str != null) {
            charSequence = MarkupText.fromHtml("\n            " + str3 + "\n                \n            " + str + "\n        ");
        }
        buttonHost.setSubtitle(charSequence);
    }
}
