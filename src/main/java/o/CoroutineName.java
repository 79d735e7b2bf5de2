/*
 * Gives a coroutine context a readable name: the element carries one string, registers under the
 * shared companion key, and compares, hashes and prints by that name alone.
 */
package o;

public final class CoroutineName extends ContextElement {
    public static final Companion companion = new Companion(null);

    private final String name;

    public CoroutineName(String str) {
        // Every instance passes the same companion object to the superclass as its key.
        super(companion);
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "CoroutineName(" + this.name + ")";
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CoroutineName)) {
                return false;
            }
            // Two distinct instances are equal only when their names are equal.
            if (!Checks.areEqual((Object) this.name, (Object) ((CoroutineName) obj).name)) {
                return false;
            }
        }
        return true;
    }

    public static final class Companion implements Context.Key<CoroutineName> {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
