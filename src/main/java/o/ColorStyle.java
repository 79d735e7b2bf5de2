/*
 * Wraps one packed color value as a solid foreground style. Its alpha comes from that color, and
 * it has no brush. Construction rejects the unspecified color, so every instance holds a concrete
 * color. Equality and hashing go through the color helpers and not through a raw long comparison.
 */
package o;

final class ColorStyle implements ForegroundStyle {
    private final long value;

    /**
     * The extra marker parameter only tells this overload apart from the private one. Validation
     * still runs through it.
     */
    public ColorStyle(long value, ConstructorMarker marker) {
        this(value);
    }

    @Override
    public final float getAlpha() {
        return ColorValues.alphaOf(getColor());
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final StyleBrush getBrush() {
        // A plain color style has no brush, so callers must read getColor instead.
        return null;
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValues.describe(this.value) + ')';
    }

    @Override
    public final int hashCode() {
        return ColorValues.hashCodeOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        if (!ColorValues.areEqual(this.value, ((ColorStyle) obj).value)) {
            return false;
        }
        return true;
    }

    private ColorStyle(long value) {
        this.value = value;
        // The unspecified sentinel is refused here, so getAlpha and getColor never see it.
        if (value == ColorValues.Companion.getUnspecified()) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.".toString());
        }
    }
}
