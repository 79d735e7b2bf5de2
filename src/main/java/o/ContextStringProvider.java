/*
 * Supplies a String derived from an Android Context through ContextModule. It works either from a
 * held context provider via get or provide(), or directly from a context via the static provide.
 */
package o;

public final class ContextStringProvider implements ProvisionFactory {
    private final ValueProvider<android.content.Context> contextProvider;

    public ContextStringProvider(ValueProvider<android.content.Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // o.ProvisionFactory
    public Object get() {
        return provide();
    }

    public String provide() {
        return provide(this.contextProvider.get());
    }

    public static ContextStringProvider create(ValueProvider<android.content.Context> contextProvider) {
        return new ContextStringProvider(contextProvider);
    }

    public static String provide(android.content.Context context) {
        // A null from ContextModule is not returned; NullChecks turns it into a failure carrying
        // this message.
        return NullChecks.checkNotNull(ContextModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
