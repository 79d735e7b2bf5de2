/*
 * Adapts a holder of getTappableElementInsets to the inset interface. invoke() and valueOf() read
 * the holder's current value on every call. The writeToReverse methods go to a delegate built
 * once, by writeToInternal.create, from the same holder. The item method wraps the delegate call
 * between composer calls that use a fixed key.
 */
package o;

import java.util.List;
import java.util.Map;

public final class LazyListItemProviderKt$invoke implements inset {
    final CustomVersionedParcelable<getTappableElementInsets> providerHolder;

    private final writeToReverse delegate;

    LazyListItemProviderKt$invoke(CustomVersionedParcelable<getTappableElementInsets> customVersionedParcelable) {
        this.providerHolder = customVersionedParcelable;
        this.delegate = writeToInternal.create(customVersionedParcelable);
    }

    @Override // o.inset
    public List<Integer> invoke() {
        // Reads the holder on every call rather than keeping a getTappableElementInsets, so the
        // result follows whatever the holder now returns.
        return ((getTappableElementInsets) this.providerHolder.values()).invoke();
    }

    @Override // o.inset
    public getInsets valueOf() {
        return ((getTappableElementInsets) this.providerHolder.values()).valueOf();
    }

    @Override // o.writeToReverse
    public Map<Object, Integer> values() {
        return this.delegate.values();
    }

    @Override // o.writeToReverse
    public Object invoke(int i) {
        return this.delegate.invoke(i);
    }

    @Override // o.writeToReverse
    public int create() {
        return this.delegate.create();
    }

    @Override // o.writeToReverse
    public Object valueOf(int i) {
        return this.delegate.valueOf(i);
    }

    @Override // o.writeToReverse
    public void invokeSuspend(int index, release composer, int changed) {
        // This call and composer.MediaBrowserCompatCustomActionResultReceiver() at the end bracket
        // the delegate call with the fixed key -203667997. An early return between them would
        // leave them unpaired.
        composer.invokeSuspend(-203667997);
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(-203667997, changed, -1, "androidx.compose.foundation.lazy.rememberLazyListItemProvider.<anonymous>.<no name provided>.Item (LazyListItemProvider.kt:-1)");
        }
        // changed & 14 keeps only bits 1 to 3. For example, 22 (binary 10110) passes 6.
        this.delegate.invokeSuspend(index, composer, changed & 14);
        setLockMode.MediaDescriptionCompat();
        composer.MediaBrowserCompatCustomActionResultReceiver();
    }
}
