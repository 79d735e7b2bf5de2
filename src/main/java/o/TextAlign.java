/*
 * Integer alignment codes 1 to 6, each with a boxed wrapper form. Static *Impl methods work on the
 * raw int, and the instance methods delegate to them using the stored value. Companion getters
 * forward to the static getters.
 */
package o;

public final class TextAlign {
    public static final Companion Companion = new Companion(null);
    private static final int LEFT = constructorImpl(1);
    private static final int RIGHT = constructorImpl(2);
    private static final int CENTER = constructorImpl(3);
    private static final int JUSTIFY = constructorImpl(4);
    private static final int START = constructorImpl(5);
    private static final int END = constructorImpl(6);
    private final int value;

    public final int unbox() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    private TextAlign(int i) {
        this.value = i;
    }

    public static final TextAlign box(int i) {
        return new TextAlign(i);
    }

    /**
     * Identity function with no range check, so box accepts any int.
     */
    public static int constructorImpl(int i) {
        return i;
    }

    public static boolean equalsImpl(int i, Object obj) {
        // Compares only against another TextAlign, so equalsImpl(3, Integer.valueOf(3)) is false,
        // while equalsImpl(3, box(3)) is true.
        return (obj instanceof TextAlign) && i == ((TextAlign) obj).unbox();
    }

    public static final boolean equalsImpl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCodeImpl(int i) {
        // Equal codes hash alike, which keeps hashCode consistent with equals.
        return Integer.hashCode(i);
    }

    public static String toStringImpl(int i) {
        // Checks the six codes in order and falls back to "Invalid". For example, box(3) prints
        // "Center" and box(7) prints "Invalid".
        return equalsImpl0(i, LEFT) ? "Left" : equalsImpl0(i, RIGHT) ? "Right" : equalsImpl0(i, CENTER) ? "Center" : equalsImpl0(i, JUSTIFY) ? "Justify" : equalsImpl0(i, START) ? "Start" : equalsImpl0(i, END) ? "End" : "Invalid";
    }

    public static final int getLeft() {
        return LEFT;
    }

    public static final int getRight() {
        return RIGHT;
    }

    public static final int getCenter() {
        return CENTER;
    }

    public static final int getJustify() {
        return JUSTIFY;
    }

    public static final int getStart() {
        return START;
    }

    public static final int getEnd() {
        return END;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final int getLeft() {
            return TextAlign.getLeft();
        }

        public final int getRight() {
            return TextAlign.getRight();
        }

        public final int getCenter() {
            return TextAlign.getCenter();
        }

        public final int getJustify() {
            return TextAlign.getJustify();
        }

        public final int getStart() {
            return TextAlign.getStart();
        }

        public final int getEnd() {
            return TextAlign.getEnd();
        }
    }
}
