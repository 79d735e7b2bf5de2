/*
 * Defines four capitalization modes whose serializer is built lazily on the first
 * Companion.serializer() call and kept in a static delegate. PUBLICATION mode lets concurrent
 * first calls each run the provider, but every caller then sees one stored serializer.
 */
package o;

public enum Capitalization {
    None,
    Characters,
    Words,
    Sentences;
    
    public static final Companion Companion = new Companion(null);
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (Function0) CapitalizationSerializerProvider.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<Capitalization> serializer() {
            return (KSerializer) getCachedSerializer().getValue();
        }

        private final Lazy<KSerializer<Object>> getCachedSerializer() {
            return cachedSerializerDelegate;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
