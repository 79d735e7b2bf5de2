/*
 * Keeps an optional Provider in a MutableState and turns a resource id and a parent content id
 * into a Callback. It asks the provider first and falls back to the shared
 * partialIsValidUtf8.invoke callback when no provider is set or the provider returns null.
 */
package o;

public final class SelectionHolder {

    private final MutableState holder = getAlpha.valueOf(null, null, 2,null);

    public final Provider getProvider() {
        return (Provider) ((CustomVersionedParcelable)this.holder).values();
    }

    public final void setProvider(Provider value) {
        this.holder.create(value);
    }

    public final Callback getCallback(int resId, long parentContentId) {
        // The provider is read again on every call, so a provider set later through setProvider
        // takes effect on the next lookup.
        Provider provider = this.getProvider();
        Callback callback;
        if (provider != null) {
            callback = provider.provide(resId, parentContentId);
            if (callback != null) {
                return callback;
            }
        }

        // Without a provider or its callback, the shared no-op callback is used
        callback = (Callback) partialIsValidUtf8.invoke;
        return callback;
    }

    public interface Callback {
        void invoke();
    }

    public interface Provider {
        Callback provide(int resId, long parentContentId);
    }
}
