/*
 * Holds a composition local for the Delegate, whose default factory yields null. It resolves that
 * local inside a composer group and falls back to a lookup from the current View when the local
 * gives null.
 */
package app;

import android.view.View;

final public class DelegateLocal {
    public static final DelegateLocal INSTANCE = new DelegateLocal();
    private static final ProvidableLocal<Delegate> localDelegate;

    static {
        DEFAULT_FLAGS = 0;
        ProvidableLocal<Delegate> createdLocal = CompositionLocals.createLocal$default(null, (ValueFactory) (DefaultDelegateFactory.INSTANCE), 1, null);
        localDelegate = createdLocal;
    }
    public static final int DEFAULT_FLAGS;

    private DelegateLocal() {
    }

    public final Delegate resolveDelegate(Composer composer, int i) {
        // startGroup and endGroup must stay paired around both lookups.
        composer.startGroup(-584162872);
        Delegate delegate = (Delegate) composer.consume((CompositionLocal) localDelegate);
        if (delegate == null) {
            delegate = DelegateLookup.fromView((View) composer.consume((CompositionLocal) AndroidLocals.localView()));
        }
        composer.endGroup();
        return delegate;
    }

    public final ProvidedValue<Delegate> provides(Delegate delegate) {
        return localDelegate.provides(delegate);
    }
}
