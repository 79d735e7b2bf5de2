/*
 * Lists the selection modes with their string values and exposes a lazily created serializer that
 * falls back to UNKNOWN.
 */
package app;

public enum SelectionMode {
    AUTOMATIC("automatic"),
    CUSTOM("custom"),
    UNKNOWN("unknown");
    
    public static final Companion Companion = new Companion((ConstructorMarker) null);
    /**
     * SelectionModeSerializerInitializer creates the serializer on first access, which returns the
     * shared EntriesHolder instance.
     */
    private static final LazyValue<ValueSerializer<Object>> cachedSerializerDelegate = LazyValues.create(ThreadSafetyMode.PUBLICATION, SelectionModeSerializerInitializer.INSTANCE);
    private final String value;

    private SelectionMode(String str) {
        this.value = str;
    }

    public static final LazyValue getCachedSerializerDelegate() {
        return cachedSerializerDelegate;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    // Unrecognised values fall back to UNKNOWN.
    public static final class EntriesHolder extends FallbackEnumSerializer<SelectionMode> {
        public static final EntriesHolder entries = new EntriesHolder();

        private EntriesHolder() {
            // All three constants are passed as known entries, and UNKNOWN is the fallback for any
            // other value.
            super(SelectionMode.values(), SelectionMode.UNKNOWN);
        }
    }
}
