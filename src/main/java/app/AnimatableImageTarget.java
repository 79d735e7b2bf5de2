/*
 * Displays a loaded resource or a placeholder drawable in an ImageView, and keeps an animatable
 * resource running only while the target is started. onLoadStarted, onLoadFailed and onLoadCleared
 * first clear the current resource and then show the given drawable. onResourceReady either stores
 * the resource itself or, when the DistanceMatrixRow's apply returns true, only tracks it for
 * animation. The animatable field is shared by these paths and by onStart and onStop.
 */
package app;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageTarget<Z> extends DirectionsResult<ImageView, Z> implements DistanceMatrixRow.Target {

    /**
     * Null unless the current resource implements Animatable; onStart and onStop act on it.
     */
    private Animatable animatable;

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResource(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        if (animatable != null) {
            // Only the clear path stops the running animation before the reference is dropped.
            animatable.stop();
        }
        setResource(null);
        setDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, DistanceMatrixRow<? super Z> glideAnimation) {
        if (glideAnimation == null || !glideAnimation.apply(resource, this)) {
            setResource(resource);
        } else {
            setAnimatable(resource);
        }
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }

    public void setDrawable(Drawable drawable) {
        ((ImageView)view).setImageDrawable(drawable);
    }

    private void setResource(Z resource) {
        setResourceValue(resource);
        setAnimatable(resource);
    }

    private void setAnimatable(Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    protected abstract void setResourceValue(Z resource);

}
