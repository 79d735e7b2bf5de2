/*
 * Creates magnifier handles backed by the platform Magnifier widget. A config equal to the default
 * yields a plain Magnifier on the view. Any other config has its sizes turned into pixels through
 * the density object and applied to a Magnifier.Builder. The size is skipped when unspecified, and
 * corner radius, elevation and initial zoom are skipped when NaN. The returned AndroidMagnifier
 * then moves and rezooms that widget on each update call.
 */
package o;

import android.view.View;
import android.widget.Magnifier;

public final class AndroidMagnifierFactory implements MagnifierFactory {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final AndroidMagnifierFactory INSTANCE = new AndroidMagnifierFactory();
    private static final boolean ENABLED = true;

    private AndroidMagnifierFactory() {
    }

    @Override
    public boolean isEnabled() {
        return ENABLED;
    }

    @Override
    public MagnifierHandle createMagnifier(MagnifierConfig style, View view, zzdd density, float initialZoom) {
        return (MagnifierHandle) buildMagnifier(style, view, density, initialZoom);
    }

    public AndroidMagnifier buildMagnifier(MagnifierConfig style, View view, zzdd density, float initialZoom) {
        // The default style uses the platform magnifier as is.
        if (ObjectChecks.areEqual(style, MagnifierConfig.Companion.getDefault())) {
            Magnifier noZoom = new Magnifier(view);
            return new AndroidMagnifier(noZoom);
        }

        // Width and height packed into one long; the unspecified sentinel means the builder keeps
        // its default size.
        long size = density.toPxSize(style.getSize());
        float cornerRadius = density.toPx(style.getCornerRadius());
        float elevation = density.toPx(style.getElevation());

        Magnifier.Builder builder = new Magnifier.Builder(view);

        if (size != PackedSize.Companion.getUnspecified()) {
            builder.setSize(Rounding.roundToInt(PackedSize.getWidth(size)), Rounding.roundToInt(PackedSize.getHeight(size)));
        }
        // NaN marks an unset value, so the builder's own default is kept rather than passing NaN
        // through.
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Clipping is always set from the config, unlike the optional values above.
        builder.setClippingEnabled(style.getClippingEnabled());

        Magnifier magnifier = builder.build();
        return new AndroidMagnifier(magnifier);
    }

    public static final class AndroidMagnifier extends MagnifierSupport.BaseMagnifier {
        public AndroidMagnifier(Magnifier magnifier) {
            super(magnifier);
        }

        @Override
        public void update(long sourceCenter, long magnifierCenter, float zoom) {
            // A NaN zoom leaves the zoom the magnifier already has.
            if (!Float.isNaN(zoom)) {
                getMagnifier().setZoom(zoom);
            }
            // Without a specified magnifier center only the source point is passed, and the
            // platform places the magnifier itself.
            if (OffsetUtils.isSpecified(magnifierCenter)) {
                Magnifier magnifier = getMagnifier();
                magnifier.show(PackedOffset.getX(sourceCenter), PackedOffset.getY(sourceCenter), PackedOffset.getX(magnifierCenter), PackedOffset.getY(magnifierCenter));
            } else
                getMagnifier().show(PackedOffset.getX(sourceCenter), PackedOffset.getY(sourceCenter));

        }
    }
}
