/*
 * Holds a single parseCurrency, apiPath, and uses it in create to build a decodeByteArray.
 * Equality and hashing depend only on apiPath. The no-argument constructor fills in a default
 * through the mask-based constructor.
 */
package app;

import o.KotlinIntrinsics;

public final class SaveForFutureUseSpec extends unregisterDeviceIdChangeListener {
    public static final Marker Companion = new Marker(null);
    public static final int DEFAULT_VALUE = parseCurrency.create;

    private final parseCurrency apiPath;

    public SaveForFutureUseSpec() {
        // Mask 1 makes the three-argument constructor replace the null with
        // parseCurrency.Companion.RatingCompat().
        this(null, 1, null);
    }

    public SaveForFutureUseSpec(parseCurrency parseCurrency) {
        super(null);
        KotlinIntrinsics.values((Object) parseCurrency, "");
        this.apiPath = parseCurrency;
    }

    public parseCurrency getApiPath() {
        return this.apiPath;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(setProgressTintList setprogresstintlist) {
            this();
        }
    }

    /**
     * Wraps the flag in getComponentCount and combines it with apiPath and str.
     */
    public final setExponentMultiplicationSign create(boolean z, String str) {
        KotlinIntrinsics.values((Object) str, "");
        return (setExponentMultiplicationSign) new decodeByteArray(getApiPath(), new getComponentCount(z), str);
    }

    /**
     * Bit 0 of i picks the source: i = 1 ignores parseCurrency and uses the default, while i = 0
     * passes it through.
     */
    public SaveForFutureUseSpec(parseCurrency parseCurrency, int i, setProgressTintList setprogresstintlist) {
        this((i & 1) != 0 ? parseCurrency.Companion.RatingCompat() : parseCurrency);
    }

    @Override
    public String toString() {
        return "SaveForFutureUseSpec(apiPath=" + getApiPath() + ")";
    }

    @Override
    public int hashCode() {
        // Uses apiPath alone, as equals does.
        return getApiPath().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveForFutureUseSpec)) {
            return false;
        }
        SaveForFutureUseSpec spec = (SaveForFutureUseSpec) other;
        if (!KotlinIntrinsics.values(getApiPath(), spec.getApiPath())) {
            return false;
        }
        return true;
    }
}
