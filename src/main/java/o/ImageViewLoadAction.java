/*
 * Load action bound to an ImageView. On success it hands the bitmap to ImageViewBinder with the
 * loader's context and indicator setting. On error it shows the error resource or drawable. In
 * both cases it notifies the optional callback, but only while the view is still referenced.
 * Cancelling clears the callback, so later results reach no listener.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class ImageViewLoadAction extends LoadAction<ImageView> {
    LoadCallback label;

    ImageViewLoadAction(ImageLoader callService, ImageView imageView, ImageRequest request, int errorResId, int loadFailureResId, int memoryPolicy, Drawable errorDrawable, String key, Object tag, LoadCallback callback, boolean withoutSize) {
        super(callService, imageView, request, errorResId, loadFailureResId, memoryPolicy, errorDrawable, key, tag, withoutSize);
        this.label = callback;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, ImageLoader.LoadSource loadedFrom) {
        // A null bitmap fails with AssertionError instead of being routed to error().
        if (bitmap == null) {
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", new Object[]{this}));
        }
        // When the reference yields null, the result is dropped and the callback is not told.
        ImageView target = (ImageView) targetReference.get();
        if (target != null) {
            ImageViewBinder.setBitmap(target, this.loader.context, bitmap, loadedFrom, this.noFade, this.loader.indicatorsEnabled);
            if (this.label != null) {
                this.label.onSuccess();
            }
        }
    }

    @Override
    public void error() {
        ImageView target = (ImageView) targetReference.get();
        if (target != null) {
            // A non-zero errorResId wins; errorDrawable is used only when it is 0.
            if (this.errorResId != 0) {
                target.setImageResource(this.errorResId);
            } else if (this.errorDrawable != null) {
                target.setImageDrawable(this.errorDrawable);
            }
            if (this.label != null) {
                this.label.onError();
            }
        }
    }

    @Override
    void cancel() {
        super.cancel();
        if (this.label != null) {
            this.label = null;
        }
    }
}
