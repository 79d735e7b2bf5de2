/*
 * Wraps an Android Bitmap so it can be used through the VolleyLog interface. Width, height and a
 * config-derived int are read from the bitmap on each call, and create forwards drawing
 * preparation to it; the bitmap is the only state kept.
 */
package o;

import android.graphics.Bitmap;

public final class AndroidImageBitmap implements VolleyLog {
    private final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        KotlinIntrinsics.values(bitmap, "");
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override // o.VolleyLog
    public int valueOf() {
        return this.bitmap.getWidth();
    }

    @Override // o.VolleyLog
    public int invokeSuspend() {
        return this.bitmap.getHeight();
    }

    @Override // o.VolleyLog
    public int values() {
        Bitmap.Config config = this.bitmap.getConfig();
        KotlinIntrinsics.create(config, "");
        return addRequestEventListener.fromConfig(config);
    }

    @Override // o.VolleyLog
    public void create() {
        this.bitmap.prepareToDraw();
    }
}
