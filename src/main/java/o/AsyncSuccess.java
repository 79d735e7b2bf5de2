/*
 * Holds a successful result value, passing it to the superclass constructor with the flags true
 * and false, and bases equality, hashing and text form on that value alone.
 */
package o;

public final class AsyncSuccess<T> extends MalformedJsonException<T> {
    private final T value;

    public AsyncSuccess(T t) {
        super(true, false, t, null);
        this.value = t;
    }

    @Override // o.MalformedJsonException
    public T getValue() {
        return this.value;
    }

    public String toString() {
        return "Success(value=" + this.value + ")";
    }

    public int hashCode() {
        T t = this.value;
        // A null value hashes to 0, so two Success(null) instances stay equal and hash alike.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsyncSuccess)) {
            return false;
        }
        if (!Checks.areEqual(this.value, ((AsyncSuccess) obj).value)) {
            return false;
        }
        return true;
    }
}
