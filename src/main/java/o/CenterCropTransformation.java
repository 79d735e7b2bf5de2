/*
 * Center-crop bitmap transformation: transform hands the pool, bitmap and target size to
 * RateLimiterSleepingStopwatch1.centerCrop. Every instance counts as equal, hashes to one constant
 * and writes the same fixed identifier bytes into the disk cache key, so all instances share cache
 * entries.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends RateLimiter {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);

    @Override
    protected Bitmap transform(OverQueryLimitException pool, Bitmap bitmap, int outWidth, int outHeight) {
        return RateLimiterSleepingStopwatch1.centerCrop(pool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
