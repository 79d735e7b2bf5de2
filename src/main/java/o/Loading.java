/*
 * Wraps an optional value of type T, passes it to the superclass constructor and keeps it in its
 * own field for toString, hashCode and equals.
 */
package o;

public final class Loading<T> extends MalformedJsonException<T> {
    private final T value;

    /**
     * Setting mask bit 0 discards the first argument, so this yields a Loading whose value is
     * null.
     */
    public Loading() {
        this(null, 1, null);
    }

    public Loading(T value) {
        super(false, false, value, null);
        this.value = value;
    }

    // Default-argument constructor: bit 0 of the mask means the value was omitted.
    public Loading(Object obj, int i, setProgressTintList marker) {
        this((T) ((i & 1) != 0 ? null : obj));
    }

    public String toString() {
        return "Loading(value=" + this.value + ")";
    }

    public int hashCode() {
        // A null value hashes to 0.
        T t = this.value;
        return t == null ? 0 : t.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) obj;
        return KotlinIntrinsics.values(this.value, loading.value);
    }
}
