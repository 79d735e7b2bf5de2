/*
 * Singleton that builds an Android BlendModeColorFilter from a packed color long and a blend-mode
 * int, converting each before construction.
 */
package o;

import android.graphics.BlendModeColorFilter;

final class BlendModeColorFilterHelper {
    public static final BlendModeColorFilterHelper INSTANCE = new BlendModeColorFilterHelper();

    private BlendModeColorFilterHelper() {
    }

    public final BlendModeColorFilter createColorFilter(long j, int i) {
        return new BlendModeColorFilter(RetryPolicy.create(j), onResponseReceived.toBlendMode(i));
    }
}
