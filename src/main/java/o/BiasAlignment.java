/*
 * Positions content inside a container using bias values, where -1 means the start edge, 0 the
 * centre and 1 the end edge. The outer class aligns a packed two-dimensional size within a packed
 * space and returns a packed offset. The nested Vertical and Horizontal classes do the same on one
 * axis with plain ints. Horizontal bias is mirrored when the layout direction is not Ltr, but
 * vertical bias never is.
 */
package o;

public final class BiasAlignment implements Alignment {
    private final float horizontal;
    private final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        NullChecks.checkNotNullParameter(layoutDirection, "");
        float divisor = (float) 2;
        float centerX = (PackedSize.width(space) - PackedSize.width(size)) / divisor;
        float centerY = (PackedSize.height(space) - PackedSize.height(size)) / divisor;
        return PackedOffset.of(MathUtils.roundToInt((centerX * (1 + (layoutDirection == LayoutDirection.Ltr ? this.horizontal : this.horizontal * -1)))), MathUtils.roundToInt((centerY * (1 + this.vertical))));
    }

    public String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontal + ", verticalBias=" + this.vertical + ')';
    }

    public int hashCode() {
        return (Float.hashCode(this.horizontal) * 31) + Float.hashCode(this.vertical);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare is used rather than ==, so NaN biases count as equal and 0.0 and -0.0
        // count as different, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.horizontal, biasAlignment.horizontal) != 0) {
            return false;
        }
        if (Float.compare(this.vertical, biasAlignment.vertical) == 0) {
            return true;
        }
        return false;
    }

    public static final class Vertical implements Alignment.Vertical {
        private final float bias;

        public Vertical(float f) {
            this.bias = f;
        }

        @Override
        public int align(int size, int space) {
            // This uses the same formula on a single axis, with no direction flip. For size 20 in
            // space 50 with bias 0.5, the result is 1.5 * 15 = 22.5 before rounding.
            return MathUtils.roundToInt((this.bias + 1) * (((float) (space - size)) / 2.0f));
        }

        public String toString() {
            return "Vertical(bias=" + this.bias + ')';
        }

        public int hashCode() {
            return Float.hashCode(this.bias);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vertical)) {
                return false;
            }
            if (Float.compare(this.bias, ((Vertical) obj).bias) == 0) {
                return true;
            }
            return false;
        }
    }

    public static final class Horizontal implements Alignment.Horizontal {
        private final float bias;

        public Horizontal(float f) {
            this.bias = f;
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            NullChecks.checkNotNullParameter(layoutDirection, "");
            // The bias is negated for every direction other than Ltr, so an end-aligned child
            // (bias 1) sits at offset 0 in a right-to-left layout.
            return MathUtils.roundToInt((((float) (space - size)) / 2.0f) * (1 + (layoutDirection == LayoutDirection.Ltr ? this.bias : this.bias * -1)));
        }

        public String toString() {
            return "Horizontal(bias=" + this.bias + ')';
        }

        public int hashCode() {
            return Float.hashCode(this.bias);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Horizontal)) {
                return false;
            }
            if (Float.compare(this.bias, ((Horizontal) obj).bias) == 0) {
                return true;
            }
            return false;
        }
    }
}
