/*
 * Builds a FontEntry from an int, a weight, a style and a loading strategy; createWithDefaults
 * fills skipped arguments from a bitmask.
 */
package o;

public final class DynamiteApi {
    public static LifecycleCallback createWithDefaults(int i, FontWeightValue weight, int i2, int i3, int i4, Object obj) {
        // Bit 2 resets the weight, bit 4 the style and bit 8 the strategy; a mask of 6 keeps only
        // i3 as passed.
        if ((i4 & 2) != 0) {
            weight = FontWeightValue.Companion.getDefault();
        }
        if ((i4 & 4) != 0) {
            i2 = FontStyle.Companion.getNormal();
        }
        if ((i4 & 8) != 0) {
            i3 = LoadingStrategy.Companion.getDefault();
        }
        return create(i, weight, i2, i3);
    }

    public static final LifecycleCallback create(int i, FontWeightValue weight, int i2, int i3) {
        Checks.checkNotNull(weight, "");
        return new FontEntry(i, weight, i2, new FontOptions.Settings(), i3, null);
    }
}
