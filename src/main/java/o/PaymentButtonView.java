/*
 * Frame view holding a binding that contains a styled button, a wallet pay button and their
 * container. applyPaymentRequest styles the styled button and gives the pay button options built
 * from a serialized request. setState forwards the state to the styled button, stores it,
 * recomputes the container alpha and picks which of the two buttons is visible. setEnabled also
 * updates the styled button and then the alpha, which depends on both the stored state and the
 * enabled flag.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.wallet.button.ButtonOptions;

import org.json.JSONArray;

public final class PaymentButtonView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    private final PaymentButtonBinding binding;
    /**
     * Last state passed to setState; it stays null until then, and updateAlpha treats null the
     * same way as Loading.
     */
    private StyledButton.State state;

    public PaymentButtonView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: mask bit 2 replaces attributeSet with null and mask bit 4
        // replaces defStyleAttr with 0. The one-argument constructor passes 6, clearing both, and
        // the two-argument constructor passes 4, clearing only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PaymentButtonView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PaymentButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PaymentButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        // Inflates the binding's layout with this view as parent; the binding is kept for every
        // later lookup of the two buttons and the container.
        PaymentButtonBinding inflate = PaymentButtonBinding.inflate(LayoutInflater.from(context), (ViewGroup) this);
        Intrinsics.checkNotNullExpressionValue((Object) inflate, "");
        this.binding = inflate;
        // These calls go to super, skipping this class's setEnabled override, so construction
        // neither touches the styled button nor computes the alpha.
        super.setClickable(true);
        super.setEnabled(true);
    }

    public final void applyPaymentRequest(int i, boolean z, RequestSerializer.RequestBuilder requestBuilder) {
        applyButtonStyle();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        boolean isDarkTheme = ThemeUtils.isDarkTheme(context);
        JSONArray requests = new JSONArray();
        Context serializerContext = getContext();
        Intrinsics.checkNotNullExpressionValue(serializerContext, "");
        // Builds a one-element JSON array holding the request serialized from requestBuilder with
        // z; its string form is what the button options receive.
        JSONArray put = requests.put(new RequestSerializer(serializerContext, false, 2, null).serialize(requestBuilder, Boolean.valueOf(z)));
        String requestJson = put.toString();
        Intrinsics.checkNotNullExpressionValue(requestJson, "");
        ButtonOptions.invokeSuspend builder = ButtonOptions.invoke();
        int clamped = 1;
        // The first value is chosen by the dark-theme check: 2 when dark, 1 otherwise.
        builder.valueOf(isDarkTheme ? 2 : 1);
        builder.invokeSuspend(6);
        builder.valueOf(requestJson);
        // Values of 1 or more pass through, and anything lower falls back to 1: i = 0 or -4 gives
        // 1, and i = 3 gives 3.
        if (i > 0) {
            clamped = i;
        }
        builder.create(clamped);
        ButtonOptions buttonOptions = builder.valueOf();
        Intrinsics.checkNotNullExpressionValue(buttonOptions, "");
        // Only the pay button receives these options; the styled button was set up by
        // applyButtonStyle at the start.
        this.binding.payButton.setOptions(buttonOptions);
    }

    /**
     * Applies the default appearance, then resource colors: the background color feeds both the
     * finished background and the tint list, and the text color feeds both the indicator and the
     * default label.
     */
    private final void applyButtonStyle() {
        StyledButton styledButton = this.binding.styledButton;
        styledButton.setAppearanceConfiguration(ButtonStyles.Companion.getDefault(), null);
        int resolve = ColorResolver.resolve(styledButton.getContext(), R.color.payment_button_background);
        styledButton.setFinishedBackgroundColor$paymentsheet_release(resolve);
        styledButton.setBackgroundTintList(ColorStateList.valueOf(resolve));
        styledButton.setLockIconDrawable(R.drawable.payment_button_lock);
        styledButton.setIndicatorColor(ColorResolver.resolve(styledButton.getContext(), R.color.payment_button_text));
        styledButton.setConfirmedIconDrawable(R.drawable.payment_button_confirmed);
        styledButton.setDefaultLabelColor(ColorResolver.resolve(styledButton.getContext(), R.color.payment_button_text));
    }

    private final void showPayButton() {
        StyledButton styledButton = this.binding.styledButton;
        Intrinsics.checkNotNullExpressionValue(styledButton, "");
        View view = styledButton;
        view.setVisibility(View.GONE);
        PayButtonView payButton = this.binding.payButton;
        Intrinsics.checkNotNullExpressionValue(payButton, "");
        View view2 = payButton;
        view2.setVisibility(View.VISIBLE);
    }

    private final void showStyledButtonWithPadding() {
        // The bottom padding set here stays on the container after later switches, because the
        // other two show methods change visibility only.
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.payment_button_bottom_padding);
        RelativeLayout relativeLayout = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "");
        View view = relativeLayout;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), dimensionPixelSize);
        StyledButton styledButton = this.binding.styledButton;
        Intrinsics.checkNotNullExpressionValue(styledButton, "");
        View view2 = styledButton;
        view2.setVisibility(View.VISIBLE);
        PayButtonView payButton = this.binding.payButton;
        Intrinsics.checkNotNullExpressionValue(payButton, "");
        View view3 = payButton;
        view3.setVisibility(View.GONE);
    }

    private final void showStyledButton() {
        StyledButton styledButton = this.binding.styledButton;
        Intrinsics.checkNotNullExpressionValue(styledButton, "");
        View view = styledButton;
        view.setVisibility(View.VISIBLE);
        PayButtonView payButton = this.binding.payButton;
        Intrinsics.checkNotNullExpressionValue(payButton, "");
        View view2 = payButton;
        view2.setVisibility(View.GONE);
    }

    @Override
    public void setEnabled(boolean z) {
        // Order matters: updateAlpha reads isEnabled, so it must run after super.setEnabled has
        // stored the new flag.
        super.setEnabled(z);
        this.binding.styledButton.setEnabled(z);
        updateAlpha();
    }

    private final void updateAlpha() {
        RelativeLayout relativeLayout = this.binding.container;
        // Examples: Ready while disabled gives 1.0, Loading or null while enabled gives 1.0, and
        // Loading while disabled gives 0.5.
        StyledButton.State state = this.state;
        // Dimmed only while there is no state or it is loading, and the view is disabled
        relativeLayout.setAlpha((state != null && !(state instanceof StyledButton.State.Loading)) || isEnabled() ? 1.0f : 0.5f);
    }

    public final void setState(StyledButton.State state) {
        this.binding.styledButton.setState(state);
        // The state is stored before updateAlpha runs because the alpha is computed from
        // this.state.
        this.state = state;
        updateAlpha();
        // Loading shows the pay button and hides the styled one. The DEFAULT equality test comes
        // before the Ready type test, so a state equal to DEFAULT takes the padding branch even if
        // it is also Ready. Any other state leaves visibility as it was.
        if (state instanceof StyledButton.State.Loading) {
            showPayButton();
        } else if (Intrinsics.areEqual(state, StyledButton.State.Companion.DEFAULT)) {
            showStyledButtonWithPadding();
        } else if (state instanceof StyledButton.State.Ready) {
            showStyledButton();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
