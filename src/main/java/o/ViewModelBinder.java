/*
 * Stores the given view model in the factory's viewModel field, replacing any previous value.
 */
package o;

import com.stripe.android.paymentsheet.addresselement.AddressElementViewModel;

public final class ViewModelBinder {
    public static void bind(AddressElementViewModel.Factory factory, AddressElementViewModel viewModel) {
        factory.viewModel = viewModel;
    }
}
