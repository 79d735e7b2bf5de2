/*
 * FontResult holding one already loaded FontTypeface, constructed with the flag true. Equality,
 * hash and string form all depend on that typeface alone.
 */
package o;

import o.KotlinIntrinsics;

public final class LoadedFontFamily extends FontResult {
    private final FontTypeface typeface;

    public LoadedFontFamily(FontTypeface fontTypeface) {
        super(true, null);
        this.typeface = fontTypeface;
    }

    public final FontTypeface getTypeface() {
        return this.typeface;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadedFontFamily) && KotlinIntrinsics.values(this.typeface, ((LoadedFontFamily) obj).typeface);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the typeface directly, so the typeface must not be null here; equals
        // goes through KotlinIntrinsics.values instead.
        return this.typeface.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
