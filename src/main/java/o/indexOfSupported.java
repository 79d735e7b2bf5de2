/*
 * Factory over two providers. values() and create() read both providers on every call and pass the
 * results to the static of(base, listener). That method builds an object through
 * LinkCommonModule.create.create and passes it through getConnectedHdcpLevel.invokeSuspend. The
 * provider-taking of only wraps them in a new factory.
 */
package o;

public final class indexOfSupported implements DaggerFactory {
    private final animate<base64> baseProvider;
    private final animate<setOnGroupClickListener> listenerProvider;

    @Override
    public Object values() {
        return create();
    }

    public indexOfSupported(animate<base64> baseProvider, animate<setOnGroupClickListener> listenerProvider) {
        this.baseProvider = baseProvider;
        this.listenerProvider = listenerProvider;
    }

    public getMenuInflater create() {
        return of(this.baseProvider.values(), this.listenerProvider.values());
    }

    public static indexOfSupported of(animate<base64> baseProvider, animate<setOnGroupClickListener> listenerProvider) {
        return new indexOfSupported(baseProvider, listenerProvider);
    }

    public static getMenuInflater of(base64 base, setOnGroupClickListener listener) {
        return getConnectedHdcpLevel.invokeSuspend(com.stripe.android.link.injection.LinkCommonModule.create.create(base, listener));
    }
}
