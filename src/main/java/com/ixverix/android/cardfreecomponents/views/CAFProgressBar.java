/*
 * Extends ProgressBar to draw marker views over the bar: one per value passed to
 * setProgressMarkers, plus a current marker that follows the bar's progress. Markers are not child
 * views, so onDraw measures, lays out and draws each one by hand at a rectangle from
 * calculateMarkerRectAt. Marker values share units with getProgress() and are turned into a
 * percentage of getMax() before positioning; the mode chooses whether that percentage is placed
 * around a circle or along a line.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;

import java.util.ArrayList;
import java.util.List;

public class CAFProgressBar extends ProgressBar {
    ProgressMarkerView currentProgressMarker;
    private List<ProgressMarkerView> markerViews;
    /**
     * Sizes in dp, converted to pixels on every rect calculation; markerPaddingInDp is the inward
     * offset from the circle's edge in radial mode.
     */
    private int markerSizeInDp = 28;
    private int markerPaddingInDp = 8;

    /**
     * Values for mode and the cfProgressBarMode attribute; any other value makes
     * calculateMarkerRectAt return null, so no marker is drawn.
     */
    public static final int RADIAL =0;
    public static final int LINEAR =1;

    private int mode;

    public CAFProgressBar(Context context) {
        super(context);
        mode = RADIAL;
        markerViews = new ArrayList<>();
    }

    public CAFProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerViews = new ArrayList<>();
        // For styleable attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CAFProgressBar,
                0, 0);


        try {
            mode = a.getInt(R.styleable.CAFProgressBar_cfProgressBarMode, RADIAL);
        } finally {
            a.recycle();
        }
    }

    /**
     * Null drops all markers; otherwise a new current marker is made at the bar's progress and one
     * marker per value is appended to the existing list, which is not cleared first.
     */
    public void setProgressMarkers(List<Double> progressMarkers, boolean animated) {
        if (progressMarkers == null) {
            markerViews = null;
            currentProgressMarker = null;
        } else {
            if (markerViews == null) {
                markerViews = new ArrayList<>();
            }
            currentProgressMarker = new ProgressMarkerView(getContext());
            currentProgressMarker.setProgressReachedIcon(R.drawable.brand_circle_outlined);
            currentProgressMarker.setProgress(getProgress(), animated);
            currentProgressMarker.setStatus(true);

            for (Double progressMarker : progressMarkers) {
                ProgressMarkerView view = new ProgressMarkerView(getContext());
                view.setProgress(progressMarker, animated);
                markerViews.add(view);
            }
        }

        invalidate();
    }

    public void setMode(int progressBarMode) {
        this.mode = progressBarMode;
        invalidate();
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        updateMarkers();
    }

    @Override
    public void setProgress(int progress, boolean animate) {
        super.setProgress(progress, animate);
        updateMarkers();
    }

    @Override
    public void setMax(int max) {
        super.setMax(max);
        updateMarkers();
    }
    /**
     * Does nothing while the marker list is null or empty, even if a current marker exists. The
     * null check also matters because ProgressBar's constructor can call setMax and setProgress
     * before markerViews is assigned.
     */
    public void updateMarkers() {
        if (markerViews != null && markerViews.size() > 0) {
            if(currentProgressMarker!=null){
                currentProgressMarker.setProgress(getProgress());
            }
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (markerViews != null) {
            for (ProgressMarkerView markerView : markerViews) {
                // Reached status is recomputed on every draw, so markers follow progress without a
                // separate update. Example: with max 200 and progress 120, a marker at 100 is
                // reached and placed at 50%.
                markerView.setStatus(getProgress() >= markerView.getProgress());
                Rect markerRect = calculateMarkerRectAt(markerView.getProgress() * 100d / getMax());
                if (markerRect != null) {
                    // EXACTLY specs force the marker to the rect size; laying it out at 0,0 and
                    // translating the canvas then puts it in place.
                    int widthSpec = MeasureSpec.makeMeasureSpec(markerRect.width(), MeasureSpec.EXACTLY);
                    int heightSpec = MeasureSpec.makeMeasureSpec(markerRect.height(), MeasureSpec.EXACTLY);
                    markerView.measure(widthSpec, heightSpec);
                    markerView.layout(0, 0, markerRect.width(), markerRect.height());
                    canvas.save();
                    canvas.translate(markerRect.left, markerRect.top);
                    markerView.draw(canvas);
                    canvas.restore();
                }
            }
        }

        // Drawn after the value markers, so it sits on top of them.
        if (currentProgressMarker != null) {
            // Converted to a percentage of max the same way as the markers above.
            Rect markerRect = calculateMarkerRectAt(getProgress() * 100d / getMax());
            if (markerRect != null) {
                int widthSpec = MeasureSpec.makeMeasureSpec(markerRect.width(), MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(markerRect.height(), MeasureSpec.EXACTLY);
                currentProgressMarker.measure(widthSpec, heightSpec);
                currentProgressMarker.layout(0, 0, markerRect.width(), markerRect.height());
                canvas.save();
                canvas.translate(markerRect.left, markerRect.top);
                currentProgressMarker.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * Returns the marker rect in this view's coordinates for a position in percent, 0 to 100.
     */
    public Rect calculateMarkerRectAt(double progressPosition) {
        final Rect markerRect;

        int lineThicknessPx = CAFUtility.convertDpToPixels(getContext(), markerPaddingInDp);
        int markerSizePx = CAFUtility.convertDpToPixels(getContext(), markerSizeInDp);

        if (mode == RADIAL) {
            // The circle's centre is (width/2, width/2) and its radius width/2, so the view's
            // height is not used.
            int centerX = getMeasuredWidth() / 2;
            double radians = (progressPosition - 25) * 3.6d * (Math.PI / 180); //convert the percentage into degrees, then convert those degrees into radians

            // The offsets pull the marker inward along the radius; 0% sits at the top and
            // positions advance clockwise. Example at 25%: radians is 0, so with width 200 px, a
            // 28 px marker and 8 px padding, xC is 200, yC is 100 and the rect is 178, 86, 206,
            // 114.
            double xOffsetPx = lineThicknessPx * Math.cos(radians);
            double yOffsetPx = lineThicknessPx * Math.sin(radians);

            double xC = Math.cos(radians) * centerX + centerX;
            double yC = Math.sin(radians) * centerX + centerX;

            double left = xC - markerSizePx / 2 - xOffsetPx;
            double top = yC - markerSizePx / 2 - yOffsetPx;
            double right = xC + markerSizePx / 2 - xOffsetPx;
            double bottom = yC + markerSizePx / 2 - yOffsetPx;

            markerRect = new Rect((int) left, (int) top, (int) right, (int) bottom);

        } else if (mode == LINEAR) {
            // Linear mode spreads 0 to 100% across the content width and centres vertically in the
            // content area. Example: width 300 with 10 px start and end padding at 50% gives
            // control_width 280 and xC 150.
            int control_width = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
            int control_height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            double xC = progressPosition / 100 * control_width + getPaddingStart();
            double yC = (double) (control_height / 2 + getPaddingTop());

            double left = xC - markerSizePx / 2;
            double top = yC - markerSizePx / 2;
            double right = xC + markerSizePx / 2;
            double bottom = yC + markerSizePx / 2;
            markerRect = new Rect((int) left, (int) top, (int) right, (int) bottom);
        } else {
            markerRect = null;
        }


        return markerRect;
    }

}
