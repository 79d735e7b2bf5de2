/*
 * Lazily creates a view model of a given class and keeps the first instance. The three producers
 * run only while nothing is cached, and their results build a Gson4 that creates the instance.
 * isInitialized reports whether that has happened yet.
 */
package o;

public final class ViewModelLazy<VM extends serializeNulls> implements onCreateVirtualViewTranslationRequests {
    private final getImageMatrix<Gson4.invoke> factoryProducer;
    private final setEditableFactory<VM> viewModelClass;
    private VM cached;
    private final getImageMatrix<addReflectionAccessFilter> extrasProducer;
    private final getImageMatrix<Gson5> storeProducer;

    public ViewModelLazy(setEditableFactory<VM> viewModelClass, getImageMatrix<? extends Gson5> storeProducer, getImageMatrix<? extends Gson4.invoke> factoryProducer, getImageMatrix<? extends addReflectionAccessFilter> extrasProducer) {
        KotlinIntrinsics.values(viewModelClass, "");
        KotlinIntrinsics.values(storeProducer, "");
        KotlinIntrinsics.values(factoryProducer, "");
        KotlinIntrinsics.values(extrasProducer, "");
        this.viewModelClass = viewModelClass;
        // The casts widen the wildcard producers to exact types. Only invoke() is called on them,
        // so the narrower results still fit.
        this.storeProducer = (getImageMatrix<Gson5>) storeProducer;
        this.factoryProducer = (getImageMatrix<Gson4.invoke>) factoryProducer;
        this.extrasProducer = (getImageMatrix<addReflectionAccessFilter>) extrasProducer;
    }

    @Override
    public Object getValue() {
        return values();
    }

    public VM values() {
        VM vm = this.cached;
        if (vm != null) {
            return vm;
        }
        // Producers run in the order factory, store, extras. cached is set only after creation
        // succeeds, so a throwing producer leaves the next call to try again.
        Gson4.invoke factory = this.factoryProducer.invoke();
        Gson5 store = this.storeProducer.invoke();
        addReflectionAccessFilter extras = this.extrasProducer.invoke();
        VM vm2 = (VM) new Gson4(store, factory, extras).create(setImageMatrix.create(this.viewModelClass));
        this.cached = vm2;
        return vm2;
    }

    @Override
    public boolean isInitialized() {
        return this.cached != null;
    }
}
