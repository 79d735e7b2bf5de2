/*
 * Injects a sub-component builder provider into a PaymentSheetViewModel factory by assigning the
 * factory's field directly.
 */
package o;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;

public final class SubComponentBinder {

    public static void bind(PaymentSheetViewModel.Factory factory, InstanceProvider<SubComponent.Builder> subComponentBuilderProvider) {
        factory.subComponentBuilderProvider = subComponentBuilderProvider;
    }
}
