/*
 * Converts between Android Bitmap objects and the VolleyLog image type, which AndroidImageBitmap
 * backs. Also maps Bitmap.Config values to and from int config ids that BitmapConfigs supplies.
 * wrap and unwrap are inverses for AndroidImageBitmap, and valueOf creates a new bitmap through
 * BitmapCreator.
 */
package o;

import android.graphics.Bitmap;

public final class ImageBitmaps {
    public static final VolleyLog wrap(Bitmap bitmap) {
        NullChecks.values((Object) bitmap, "");
        return new AndroidImageBitmap(bitmap);
    }

    public static final VolleyLog valueOf(int i, int i2, int i3, boolean z, BitmapColorSpace colorSpace) {
        NullChecks.values((Object) colorSpace, "");
        toConfig(i3);
        return new AndroidImageBitmap(BitmapCreator.createBitmap(i, i2, i3, z, colorSpace));
    }

    public static final Bitmap unwrap(VolleyLog volleyLog) {
        NullChecks.values((Object) volleyLog, "");
        // Only AndroidImageBitmap holds an Android Bitmap, so any other VolleyLog implementation
        // raises UnsupportedOperationException.
        if (volleyLog instanceof AndroidImageBitmap) {
            return ((AndroidImageBitmap) volleyLog).getBitmap();
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
    }

    public static final Bitmap.Config toConfig(int i) {
        // The id is tested in turn against five ids; an id that matches none falls back to
        // ARGB_8888.
        return BitmapConfigs.invoke(i, BitmapConfigs.invokeSuspend.invokeSuspend()) ? Bitmap.Config.ARGB_8888 : BitmapConfigs.invoke(i, BitmapConfigs.invokeSuspend.valueOf()) ? Bitmap.Config.ALPHA_8 : BitmapConfigs.invoke(i, BitmapConfigs.invokeSuspend.invoke()) ? Bitmap.Config.RGB_565 : BitmapConfigs.invoke(i, BitmapConfigs.invokeSuspend.create()) ? Bitmap.Config.RGBA_F16 : BitmapConfigs.invoke(i, BitmapConfigs.invokeSuspend.values()) ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    public static final int fromConfig(Bitmap.Config config) {
        NullChecks.values((Object) config, "");
        // ARGB_4444 and any config not listed get the same id as the ARGB_8888 fallback, the first
        // id that toConfig tests.
        return config == Bitmap.Config.ALPHA_8 ? BitmapConfigs.invokeSuspend.valueOf() : config == Bitmap.Config.RGB_565 ? BitmapConfigs.invokeSuspend.invoke() : config == Bitmap.Config.ARGB_4444 ? BitmapConfigs.invokeSuspend.invokeSuspend() : config == Bitmap.Config.RGBA_F16 ? BitmapConfigs.invokeSuspend.create() : config == Bitmap.Config.HARDWARE ? BitmapConfigs.invokeSuspend.values() : BitmapConfigs.invokeSuspend.invokeSuspend();
    }
}
