/*
 * Routes each injection request to the abstract method matching the target's concrete factory
 * type, so each subclass implements one method per supported target. Instances come from a Builder
 * that takes an application and a tag before build(). The target goes to Assert.notNull before any
 * type check.
 */
package o;

import android.app.Application;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.forms.FormViewModel;

@InjectorMarker
abstract public class AbstractInjector implements TargetInjector {

    public interface Builder {
        Builder withApplication(Application application);

        Builder withTag(String tag);

        AbstractInjector build();
    }

    @Override
    public void inject(InjectionTarget<?> injectable) {
        Assert.notNull(injectable, "");

        if (injectable instanceof PaymentSheetViewModel.Factory) {
            injectPaymentSheet((PaymentSheetViewModel.Factory) injectable);
        } else if (injectable instanceof FormViewModel.Factory) {
            injectForm((FormViewModel.Factory) injectable);
        } else {
            // Any other target type fails here instead of being silently ignored.
            throw new IllegalArgumentException("invalid Injectable " + injectable + " requested in " + this);
        }
    }

    public abstract void injectPaymentSheet(PaymentSheetViewModel.Factory factory);

    public abstract void injectForm(FormViewModel.Factory factory);
}
