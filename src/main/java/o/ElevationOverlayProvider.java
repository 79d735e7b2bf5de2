/*
 * Tints a surface color according to elevation. A full-alpha copy of the color is blended toward
 * primaryColor by a fraction derived from the elevation. When the fraction is positive and
 * overlayColor is set, a faint overlay is composited on top, and the color's original alpha is put
 * back. Colors pass through unchanged unless the provider is enabled and the color, at full alpha,
 * equals opaqueColor.
 */
package o;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayProvider {
    /**
     * Math.round(5.1f) is 5, and it is used as the alpha given to the overlay color.
     */
    private static final int ROUNDED_DEFAULT = Math.round(5.1f);
    private final boolean enabled;
    private final int primaryColor;
    private final int overlayColor;
    private final int opaqueColor;
    private final float scale;

    public ElevationOverlayProvider(Context context) {
        // Reads the flag and three colors from theme attributes, with defaults false and 0, and
        // uses display density as the scale.
        this(setCheckedPriceMandatoryString.invokeSuspend(context, setScope.valueOf.ParcelableVolumeInfo, false), getOpen.invokeSuspend(context, setScope.valueOf.PlaybackStateCompat, 0), getOpen.invokeSuspend(context, setScope.valueOf.PlaybackStateCompatCustomAction, 0), getOpen.invokeSuspend(context, setScope.valueOf.MediaSessionCompatResultReceiverWrapper, 0), context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlayProvider(boolean z, int i, int i2, int i3, float f) {
        this.enabled = z;
        this.primaryColor = i;
        this.overlayColor = i2;
        this.opaqueColor = i3;
        this.scale = f;
    }

    public int invoke(float f) {
        return create(this.opaqueColor, f);
    }

    public int create(int i, float f) {
        // Disabled providers and non-matching colors return the input as is.
        if (!this.enabled || !create(i)) {
            return i;
        }
        return invoke(i, f);
    }

    public int invoke(int i, float f) {
        float values = values(f);
        int alpha = Color.alpha(i);
        int valueOf = getOpen.valueOf(setBackground.valueOf(i, 255), this.primaryColor, values);
        // The overlay step is skipped when there is no elevation (fraction 0) or when overlayColor
        // is 0.
        if (values > 0.0f && this.overlayColor != 0) {
            valueOf = getOpen.invoke(valueOf, setBackground.valueOf(this.overlayColor, ROUNDED_DEFAULT));
        }
        return setBackground.valueOf(valueOf, alpha);
    }

    public float values(float f) {
        float f2 = this.scale;
        // A non-positive scale or elevation yields 0, so the blend keeps the base color.
        if (f2 <= 0.0f || f <= 0.0f) {
            return 0.0f;
        }
        // Example: elevation 4 with scale 2 gives log1p(2) ≈ 1.0986. Multiplied by 4.5 that is ≈
        // 4.944, plus 2 is ≈ 6.944, and divided by 100 the result is ≈ 0.069. The result is capped
        // at 1.
        return Math.min(((((float) Math.log1p((double) (f / f2))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public boolean valueOf() {
        return this.enabled;
    }

    /**
     * Alpha is ignored in the comparison by forcing both sides to 255 first.
     */
    private boolean create(int i) {
        return setBackground.valueOf(i, 255) == this.opaqueColor;
    }
}
