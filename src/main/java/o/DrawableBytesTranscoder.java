/*
 * Encodes a Drawable resource to bytes by choosing an encoder from the drawable's runtime type. A
 * BitmapDrawable has its Bitmap extracted, wrapped together with the bitmap pool and sent to the
 * bitmap encoder. A createStarted drawable goes to the gif encoder with its resource
 * reinterpreted.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesTranscoder implements startNetwork<Drawable, byte[]> {
    private final OverQueryLimitException bitmapPool;
    private final startNetwork<Bitmap, byte[]> bitmapEncoder;
    private final startNetwork<createStarted, byte[]> gifEncoder;

    public DrawableBytesTranscoder(
            OverQueryLimitException bitmapPool,
            startNetwork<Bitmap, byte[]> bitmapEncoder,
            startNetwork<createStarted, byte[]> gifEncoder
    ) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public ApiError<byte[]> valueOf(ApiError<Drawable> toEncode, center options) {
        Drawable drawable = toEncode.valueOf();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ApiError<Bitmap> bitmapResource = Platform.wrapBitmap(bitmap, bitmapPool);
            return bitmapEncoder.valueOf(bitmapResource, options);
        } else if (drawable instanceof createStarted) {
            return gifEncoder.valueOf(asGif(toEncode), options);
        } else {
            // Any other drawable type has no encoder here, so callers must handle a null result.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static ApiError<createStarted> asGif(ApiError<Drawable> toEncode) {
        // The double cast through the raw type is needed because Java will not cast
        // ApiError<Drawable> to ApiError<createStarted> directly.
        return (ApiError<createStarted>) (ApiError) toEncode;
    }
}
