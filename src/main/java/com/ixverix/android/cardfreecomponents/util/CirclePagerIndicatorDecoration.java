package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.data.CirclePagerIndicatorData;

/**
 * Draws one dot per adapter item below the pages, with the active dot sliding toward the next one
 * during a swipe. Requires the layout manager to be a LinearLayoutManager.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Uses system display metrics, not the passed context, for the dp defaults.
     */
    private final float DP = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Height of the space the indicator takes up at the bottom of the view.
     */
    private int mIndicatorHeight = (int) (DP * 10);
    /**
     * Indicator stroke width.
     */
    private float mIndicatorStrokeWidth = DP * 3;
    /**
     * Indicator width.
     */
    private float mIndicatorItemLength = DP * 3;
    /**
     * Padding between indicators.
     */
    private float mIndicatorItemPadding = DP * 8;
    /**
     * Some more natural animation interpolation
     */
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private final Paint mPaint = new Paint();
    /**
     * Margin between the bottom of the indicator item and the start of the recyclerview.
     */
    private int mIndicatorBottomOffset = (int) (DP * 10);
    /**
     * -1 keeps each color's own alpha. Any value of 0 or more overrides the alpha of both the
     * inactive and active dots.
     */
    private int alpha = -1;
    private int colorActive;
    private int colorInactive;

    public CirclePagerIndicatorDecoration(Context context, CirclePagerIndicatorData data) {
        this(context);
        // Sizes from data replace the dp defaults. The paint's stroke width, set from the default
        // by this(context), is updated to match.
        mIndicatorHeight = data.getHeight();
        mIndicatorStrokeWidth = data.getStrokeWidth();
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mIndicatorItemLength = data.getLength();
        mIndicatorItemPadding = data.getPadding();
        mIndicatorBottomOffset = data.getBottomOffset();
    }

    public CirclePagerIndicatorDecoration(Context context, int colorActive, int colorInactive, int alpha, CirclePagerIndicatorData data) {
        this(context, colorActive, colorInactive);
        mIndicatorHeight = data.getHeight();
        mIndicatorStrokeWidth = data.getStrokeWidth();
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mIndicatorItemLength = data.getLength();
        mIndicatorItemPadding = data.getPadding();
        mIndicatorBottomOffset = data.getBottomOffset();
        this.alpha = alpha;
    }

    public CirclePagerIndicatorDecoration(Context context, int colorActive, int colorInactive) {
        this(context);
        this.colorActive = colorActive;
        this.colorInactive = colorInactive;
    }

    /**
     * With a null context both colors stay 0 and the paint is left unconfigured.
     */
    public CirclePagerIndicatorDecoration(Context context) {
        if (context != null) {
            colorActive = context.getResources().getColor(R.color.pageBackground2, null);
            colorInactive = context.getResources().getColor(R.color.white50opacity, null);

            mPaint.setStrokeWidth(mIndicatorStrokeWidth);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setAntiAlias(true);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Requires an adapter to be set.
        int itemCount = parent.getAdapter().getItemCount();

        // no indicators for a single page
        if (itemCount <= 1) {
            return;
        }

        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemLength * itemCount;
        // Example: 3 items, 3dp dots and 8dp padding give 9 + 16 = 25dp in total.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first visible item is treated as the active page.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        int right = activeChild.getRight();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);
        if (alpha >= 0) {
            mPaint.setAlpha(alpha);
        }

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {
        mPaint.setColor(colorActive);
        if (alpha >= 0) {
            mPaint.setAlpha(alpha);
        }

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;
            // draw the cut off highlight
            c.drawCircle(highlightStart + partialLength, indicatorPosY, mIndicatorItemLength / 2, mPaint);

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves space under every item so the dots do not overlap the content.
        outRect.bottom = mIndicatorBottomOffset;
    }
}
