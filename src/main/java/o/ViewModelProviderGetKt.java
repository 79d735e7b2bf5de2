/*
 * Chooses creation extras for a delegate: its own default extras when it is a getAnnotations,
 * otherwise the shared addReflectionAccessFilter.create.valueOf.
 */
package o;

public final class ViewModelProviderGetKt {
    public static final addReflectionAccessFilter valueOf(setDelegate delegate) {
        KotlinIntrinsics.values(delegate, "");
        return delegate instanceof getAnnotations ? ((getAnnotations) delegate).getDefaultViewModelCreationExtras() : (addReflectionAccessFilter) addReflectionAccessFilter.create.valueOf;
    }
}
