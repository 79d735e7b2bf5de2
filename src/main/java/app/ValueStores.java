package app;

public final class ValueStores {
    // Copies every entry of source into target.
    public static final void copy(ValueStore target, ValueStore source) {
        // Each value is written under its own key, in the order source.keys() yields.
        for (StoreKey key : source.keys()) {
            target.put(key, source.get(key));
        }
    }
}
