/*
 * Injects the subcomponent builder provider into a form view model factory by writing the
 * factory's field directly.
 */
package o;

import com.stripe.android.paymentsheet.forms.FormViewModel;

public final class FormViewModelFactoryBinder {
   public static void bindSubComponentBuilderProvider(FormViewModel.Factory factory, InstanceProvider<FormSubcomponent.Builder> subComponentBuilderProvider) {
      // Overwrites any provider set earlier.
      factory.subComponentBuilderProvider = subComponentBuilderProvider;
   }
}
