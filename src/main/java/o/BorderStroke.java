/*
 * Holds a float width and a Brush in final fields, with equality, hashing and text all built from
 * both fields. Outside code reaches the private constructor only through the public three-argument
 * one.
 */
package o;

public final class BorderStroke {
    private final float width;
    private final Brush brush;

    private BorderStroke(float f, Brush brush) {
        this.width = f;
        this.brush = brush;
    }

    public final Brush getBrush() {
        return this.brush;
    }

    public final float getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        float f = this.width;
        BorderStroke painterModifierNodeElement = (BorderStroke) obj;
        // Width is checked through FloatUtils first, then the brush through ObjectUtils; the first
        // mismatch returns false.
        if (!FloatUtils.equal(f, painterModifierNodeElement.width)) {
            return false;
        }
        if (!ObjectUtils.equal(this.brush, painterModifierNodeElement.brush)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes with multiplier 31, so width hash 2 and brush hash 5 give 2*31+5
        // = 67.
        return (FloatUtils.hash(this.width) * 31) + this.brush.hashCode();
    }


    @Override
    public String toString() {
        return "BorderStroke(width=" + FloatUtils.stringOf(this.width) + ", brush=" + this.brush + ')';
    }

    /**
     * The ConstructorMarker argument is never read; it only sets this signature apart from the
     * private one.
     */
    public BorderStroke(float f, Brush brush, ConstructorMarker constructorMarker) {
        this(f, brush);
    }
}
