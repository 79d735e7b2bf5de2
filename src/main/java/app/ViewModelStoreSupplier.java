/*
 * Returns the handles view model for the held store owner when invoked; SavedHandlesProvider wraps
 * it in a lazy value.
 */
package app;

final class ViewModelStoreSupplier extends ArityLambda<HandlesViewModel> implements Producer<HandlesViewModel> {
    final StoreOwner viewModelStoreOwner;

    ViewModelStoreSupplier(StoreOwner owner) {
        // a function without parameters
        super(0);
        this.viewModelStoreOwner = owner;
    }

    @Override
    public final HandlesViewModel invoke() {
        return StateHandleSupport.handlesViewModel(this.viewModelStoreOwner);
    }
}
