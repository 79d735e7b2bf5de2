/*
 * RatingBar that loads its tint attributes through a ProgressBarHelper. onMeasure widens the
 * measured width to fit the helper's tile bitmap repeated once per star.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class TintedRatingBar extends RatingBar {
    private final ProgressBarHelper helper;

    public TintedRatingBar(Context context) {
        this(context, null);
    }

    public TintedRatingBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, Res.Attr.ratingBarStyle);
    }

    public TintedRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ThemeChecks.check(this, getContext());
        ProgressBarHelper progressBarHelper = new ProgressBarHelper(this);
        this.helper = progressBarHelper;
        progressBarHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override // android.widget.RatingBar, android.widget.ProgressBar, android.view.View
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap tileBitmap = this.helper.getTileBitmap();
        if (tileBitmap != null) {
            // Example: a 24-pixel-wide tile with 5 stars requests a width of 120, resolved against
            // widthMeasureSpec with no child state. The height measured by the superclass is kept,
            // and without a tile bitmap the superclass measurement stands.
            setMeasuredDimension(View.resolveSizeAndState(tileBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
