/*
 * Supplies a Store built from a Context taken from its animate provider. get, values and the
 * static build each create a new Store on every call.
 */
package o;

public final class StoreProvider implements Source {
    private final animate<android.content.Context> context;

    @Override
    public Object values() {
        return get();
    }

    public StoreProvider(animate<android.content.Context> context) {
        this.context = context;
    }

    public Store get() {
        return build(this.context.values());
    }

    public static StoreProvider of(animate<android.content.Context> contextProvider) {
        return new StoreProvider(contextProvider);
    }

    public static Store build(android.content.Context context) {
        return new Store(context);
    }
}
