/*
 * A RecyclerView that lists payment methods in a linear layout and reports a tapped method only
 * after the item animation finishes. setTappedPaymentMethod stores the tap. The custom item
 * animator's hook then invokes the selected callback with the stored method, if there is one, and
 * clears it, so each stored tap is delivered at most once. attach applies spacing settings through
 * ToNumberPolicy1.
 */
package o;

import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaymentMethodRecyclerView extends RecyclerView {
    private getOffsetToAdd selectedPaymentMethod;
    /**
     * This is the default until setPaymentMethodSelectedCallback$payments_core_release replaces
     * it.
     */
    private animateTransform<? super getOffsetToAdd, setCertificate> selectedCallback = (animateTransform) selected -> {
        KotlinIntrinsics.values((getOffsetToAdd) selected, "");
        return setCertificate.values;
    };

    public PaymentMethodRecyclerView(android.content.Context context) {
        this(context, null, 0, 6, null);
    }

    public PaymentMethodRecyclerView(android.content.Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PaymentMethodRecyclerView(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        KotlinIntrinsics.values(context, "");
        setHasFixedSize(false);
        setLayoutManager(new LinearLayoutManager(context));
        setItemAnimator(new readNumber() {
            @Override
            public void IconCompatParcelizer(RecyclerView.access001 holder) {
                KotlinIntrinsics.values(holder, "");
                super.IconCompatParcelizer(holder);
                // Once the animation ends, report the tapped payment method and clear it
                getOffsetToAdd paymentMethod = PaymentMethodRecyclerView.this.getSelectedPaymentMethod();
                if (paymentMethod != null) {
                    PaymentMethodRecyclerView.this.getSelectedCallback().invoke(paymentMethod);
                }
                // The field is cleared even when nothing was stored, so a later animation cannot
                // resend an old tap.
                PaymentMethodRecyclerView.this.setTappedPaymentMethod$payments_core_release(null);
            }
        });
    }

    public PaymentMethodRecyclerView(android.content.Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, setProgressTintList marker) {
        // Kotlin default-arguments bridge: bit 2 replaces attributeSet with null and bit 4 resets
        // defStyleAttr to 0. For example, the one-argument constructor passes mask 6, so both
        // defaults apply.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final animateTransform<getOffsetToAdd, setCertificate> getSelectedCallback() {
        return (animateTransform<getOffsetToAdd, setCertificate>) selectedCallback;
    }

    public final void setPaymentMethodSelectedCallback$payments_core_release(animateTransform<? super getOffsetToAdd, setCertificate> callback) {
        KotlinIntrinsics.values(callback, "");
        this.selectedCallback = callback;
    }

    public final getOffsetToAdd getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public final void setTappedPaymentMethod$payments_core_release(getOffsetToAdd paymentMethod) {
        this.selectedPaymentMethod = paymentMethod;
    }

    public final void attach(ToNumberPolicy1.values spacingSettings) {
        KotlinIntrinsics.values(spacingSettings, "");
        new ToNumberPolicy1(spacingSettings).values((RecyclerView) this);
    }
}
