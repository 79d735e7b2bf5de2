/*
 * Builds lazy view-model holders and reads their values. createViewModelLazy checks its required
 * arguments. When no factory producer is given, it substitutes one that asks the owner for its
 * default factory. It then hands the class and the three producers to ViewModelLazy. resolve calls
 * getValue on such a holder.
 */
package o;

/**
 * Helpers for creating lazily resolved view models.
 */
public final class ViewModelUtils {

    /**
     * Takes a raw Lazy, whose value resolveValue reads as a ViewModel.
     */
    public static final ViewModel resolve(Lazy requests) {
        return resolveValue(requests);
    }

    private static final ViewModel resolveValue(Lazy<? extends ViewModel> requests) {
        return requests.getValue();
    }

    public static final <VM extends ViewModelBase> Lazy<VM> createViewModelLazy(ViewModelStoreOwner owner, ViewModelClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelFactories.Factory> factoryProducer) {
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(viewModelClass, "");
        Intrinsics.checkNotNullParameter(storeProducer, "");
        // factoryProducer is not checked, since null selects the owner-based fallback below.
        Intrinsics.checkNotNullParameter(extrasProducer, "");
        // Falls back to the owner's default factory when none is supplied.
        final class FactoryProducer extends Lambda<ViewModelFactories.Factory> implements Function0<ViewModelFactories.Factory> {
            final ViewModelStoreOwner owner;

            @Override
            public final ViewModelFactories.Factory invoke() {
                ViewModelFactories.Factory viewModelFactory = owner.getDefaultViewModelProviderFactory();
                // A null default factory fails here, when the factory is first requested, not when
                // the lazy is created.
                Intrinsics.checkNotNullExpressionValue(viewModelFactory, "");
                return viewModelFactory;
            }

            FactoryProducer(ViewModelStoreOwner viewModelStoreOwner) {
                super(0);
                this.owner = viewModelStoreOwner;
            }
        }
        Function0 resolvedFactoryProducer;
        resolvedFactoryProducer = factoryProducer == null ? (Function0) new FactoryProducer(owner) : factoryProducer;
        return new ViewModelLazy(viewModelClass, storeProducer, resolvedFactoryProducer, extrasProducer);
    }
}
