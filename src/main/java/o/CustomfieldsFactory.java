/*
 * Produces a new ContextClient on each create() call, wrapping the Context obtained by invoking
 * the delegate, which must be a ContextFactory.
 */
package o;

import android.content.Context;

public final class CustomfieldsFactory implements ObjectFactory {
    private final ObjectFactory delegate;

    @Override
    public final Object create() {
        Context context = ((ContextFactory) this.delegate).invoke();
        ContextClient result = new ContextClient(context);
        return result;
    }

    public CustomfieldsFactory(ObjectFactory delegate) {
        this.delegate = delegate;
    }
}
