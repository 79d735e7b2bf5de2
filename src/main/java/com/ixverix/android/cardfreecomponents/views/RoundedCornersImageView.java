/*
 * An image view that passes every image source through CAFUtility's rounded-rectangle cut before
 * display, using isTwoSquare as the shape flag. Resource ids are decoded into a bitmap where
 * possible. Drawables are rasterized first and then cut. Changing isTwoSquare later does not
 * reprocess the image already shown.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;

public class RoundedCornersImageView extends AppCompatImageView {

    /**
     * ImageView's constructor applies android:src through the overridden setImageDrawable before
     * this field is initialized or the attribute is read. An XML source image is therefore cut
     * with isTwoSquare false.
     */
    private boolean isTwoSquare = false;

    public RoundedCornersImageView(Context context) {
        super(context);
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    public RoundedCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        // The typed array is recycled in finally, so it is returned even if reading the attribute
        // throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView, 0, 0);
        try {
            setIsTwoSquare(ta.getBoolean(R.styleable.RoundedCornersImageView_cfTwoSquare, false));
        } finally {
            ta.recycle();
        }
    }

    public void setIsTwoSquare(boolean twoSquare) {
        isTwoSquare = twoSquare;
    }

    @Override
    public void setImageResource(int resId) {
        // A resource id of 0 goes straight to super, which clears the image.
        if (resId != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            if (bitmap != null) {
                setImageBitmap(CAFUtility.cutRoundedRectangleFromRectangle(getContext(), bitmap, isTwoSquare));
            } else {
                // BitmapFactory returns null for resources it cannot decode as a bitmap, such as
                // vector or shape drawables. Those go through the drawable path, which rasterizes
                // them before cutting.
                setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
            }

        } else {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap passes through unchanged so the image can be cleared.
        super.setImageBitmap(bitmap != null ?
                CAFUtility.cutRoundedRectangleFromRectangle(getContext(), bitmap, isTwoSquare) :
                bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            // Any drawable type is first converted to a bitmap. The cut result is wrapped with
            // this view's resources so it is displayed at the screen's density.
            Bitmap bitmap = CAFUtility.drawableToBitmap(drawable);
            Bitmap imageUriToBitmap = CAFUtility.cutRoundedRectangleFromRectangle(getContext(), bitmap, isTwoSquare);
            drawable = new BitmapDrawable(getResources(), imageUriToBitmap);
        }

        super.setImageDrawable(drawable);
    }
}
