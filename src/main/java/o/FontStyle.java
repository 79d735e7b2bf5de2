/*
 * Models a font style as a boxed int: the static Impl methods work on the raw int, an instance
 * wraps one for equality, hashing and text, and Companion exposes the two named values, 0 for
 * Normal and 1 for Italic.
 */
package o;

public final class FontStyle {
    public static final Companion Companion = new Companion(null);
    private static final int Italic = constructorImpl(1);
    private static final int Normal = constructorImpl(0);
    private final int value;

    public static final FontStyle boxImpl(int i) {
        return new FontStyle(i);
    }

    /**
     * Values are not checked, so any int is accepted and kept as given.
     */
    public static int constructorImpl(int i) {
        return i;
    }

    public static boolean equalsImpl(int i, Object obj) {
        // Only another FontStyle with the same int is equal; a bare Integer holding that value is
        // not.
        return (obj instanceof FontStyle) && i == ((FontStyle) obj).unboxImpl();
    }

    public static final boolean equalsImpl0(int i, int i2) {
        return i == i2;
    }

    public static final int getItalic() {
        return Italic;
    }

    public static final int getNormal() {
        return Normal;
    }

    public static int hashCodeImpl(int i) {
        return Integer.hashCode(i);
    }

    public final int unboxImpl() {
        return this.value;
    }

    private FontStyle(int i) {
        this.value = i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override // java.lang.Object
    public String toString() {
        return toStringImpl(this.value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final int getItalic() {
            return FontStyle.Italic;
        }

        public final int getNormal() {
            return FontStyle.Normal;
        }
    }

    public static String toStringImpl(int i) {
        // Ints other than 0 and 1 print as Invalid, for example boxImpl(5).toString().
        return equalsImpl0(i, getNormal()) ? "Normal" : equalsImpl0(i, getItalic()) ? "Italic" : "Invalid";
    }
}
