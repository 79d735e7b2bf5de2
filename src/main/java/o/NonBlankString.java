/*
 * Wraps a string, with equality, hashing and toString all delegating to the wrapped value. The
 * public constructor rejects only null, so blank text is screened out only by
 * Companion.fromString.
 */
package o;

public final class NonBlankString {
    public static final Companion Companion = new Companion(null);

    private final String value;

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonBlankString)) {
            return false;
        }
        return NullChecks.areEqual(this.value, ((NonBlankString) other).value);
    }

    /**
     * Blank text such as "  " is accepted here.
     */
    public NonBlankString(String value) {
        NullChecks.checkParameter(value, "");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {}

        // Returns null for null or blank input.
        public final NonBlankString fromString(String s) {
            if (s == null || TextChecks.isBlank(s)) {
                return null;
            }
            return new NonBlankString(s);
        }

        /**
         * The marker argument is ignored; this just delegates to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
