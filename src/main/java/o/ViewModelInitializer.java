/*
 * Pairs a Class with a factory function that builds instances of it from an
 * addReflectionAccessFilter.
 */
package o;

public final class ViewModelInitializer<T extends serializeNulls> {
    private final Class<T> type;
    private final animateTransform<addReflectionAccessFilter, T> factory;

    public ViewModelInitializer(Class<T> type, animateTransform<? super addReflectionAccessFilter, ? extends T> factory) {
        // Both arguments go through KotlinIntrinsics.values before they are stored.
        KotlinIntrinsics.values(type, "");
        KotlinIntrinsics.values(factory, "");
        this.type = type;
        // The raw cast drops the wildcard bounds and is unchecked at run time.
        this.factory = (animateTransform<addReflectionAccessFilter, T>) (animateTransform) factory;
    }

    public final Class<T> valueOf() {
        return this.type;
    }

    public final animateTransform<addReflectionAccessFilter, T> create() {
        return this.factory;
    }
}
