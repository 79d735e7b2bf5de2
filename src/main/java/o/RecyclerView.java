/*
 * Wraps an int as a value type with two fixed values, 0 and 1. toString prints
 * "FabPosition.Center" for 0 and "FabPosition.End" for anything else. Static helpers repeat the
 * printing, hashing and equality logic on the raw int, and the instance methods delegate to them.
 */
package o;

public final class RecyclerView {
    public static final create valueOf = new create(null);
    /**
     * invoke is the identity, so create holds 0 and values holds 1. The method create() returns
     * values, which is 1, and that prints as "FabPosition.End".
     */
    private static final int create = invoke(0);
    private static final int values = invoke(1);
    private final int value;

    private RecyclerView(int i) {
        this.value = i;
    }

    public static final int create() {
        return values;
    }

    public static final RecyclerView invokeSuspend(int i) {
        return new RecyclerView(i);
    }

    public static int invoke(int i) {
        return i;
    }

    public static final boolean valueOf(int i, int i2) {
        return i == i2;
    }

    @Override
    public String toString() {
        return valueOf(this.value);
    }

    public static String valueOf(int i) {
        // Only 0 gives Center; 1, 2 or -5 all give End.
        return valueOf(i, create) ? "FabPosition.Center" : "FabPosition.End";
    }

    public final int values() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return create(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return invoke(this.value, obj);
    }

    public static int create(int i) {
        return Integer.hashCode(i);
    }

    public static boolean invoke(int i, Object obj) {
        // null and any non-RecyclerView object compare unequal, because instanceof is false for
        // them.
        if (!(obj instanceof RecyclerView)) {
            return false;
        }
        return i == ((RecyclerView) obj).values();
    }

    public static final class create {
        private create() {
        }

        public final int valueOf() {
            return RecyclerView.create();
        }

        /**
         * The setProgressTintList argument is ignored; the constructor just delegates to the
         * private no-argument one.
         */
        public create(setProgressTintList setprogresstintlist) {
            this();
        }
    }
}
