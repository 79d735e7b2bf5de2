/*
 * Abstract typed lookup in which subclasses report whether a LocalKey is present and return the
 * value stored for it.
 */
package app;

public abstract class LocalValueMap {
    private LocalValueMap() {
    }

    public LocalValueMap(ConstructorMarker marker) {
        this();
    }

    public abstract boolean contains(LocalKey<?> key);

    public abstract <T> T get(LocalKey<T> key);
}
