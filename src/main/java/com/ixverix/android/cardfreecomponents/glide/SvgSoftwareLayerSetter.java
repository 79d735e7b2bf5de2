/*
 * Glide listener for PictureDrawable loads that puts the target ImageView on a software layer when
 * an SVG arrives, can tint it through a layer paint, and resets the layer to none on failure. Both
 * callbacks cast the target to ImageViewTarget, so the target must be one. Both return false, so
 * Glide still sets the drawable or handles the error itself.
 */
package com.ixverix.android.cardfreecomponents.glide;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Request listener for SVG images.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    /**
     * Tint colour. The -1 default is ignored because hasFilter stays false unless the colour
     * constructor sets both fields.
     */
    int colorFilter = -1;
    private boolean hasFilter;

    public SvgSoftwareLayerSetter() {
        hasFilter = false;
    }

    public SvgSoftwareLayerSetter(int color) {
        colorFilter = color;
        hasFilter = true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        // The old drawable is cleared before the layer type changes. The new one is set afterwards
        // by Glide because this method returns false.
        view.setImageDrawable(null);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if(hasFilter) {
            Paint paint = new Paint();
            // SRC_ATOP keeps the picture's alpha and replaces its colours with the tint, so
            // transparent areas stay clear.
            paint.setColorFilter(new PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP));
            view.setLayerPaint(paint);
        }
        return false;
    }
}
