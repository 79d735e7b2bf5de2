/*
 * Sizes and places a CoordinatorLayout child below an anchor view that subclasses pick through
 * findAnchor from the list coordinatorLayout.invokeSuspend(view) returns. Measuring gives the
 * child the available height plus getAnchorHeight, less the anchor's height unless isOverlapTop
 * holds. Layout starts the child at the anchor's bottom and lifts it by getOverlapOffset.
 * onLayoutChild records the gap it leaves in offset, which getOffset reads.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class HeaderScrollingViewBehavior extends getCalorieMaximum<View> {
    private int gravity;
    /**
     * Scratch rects overwritten on each layout pass that finds an anchor: tempRect is the space
     * offered, outRect the placed bounds.
     */
    final Rect outRect = new Rect();
    private int offset = 0;
    protected final Rect tempRect = new Rect();

    protected abstract View findAnchor(List<View> list);

    protected float getOverlapRatio(View view) {
        return 1.0f;
    }

    protected boolean isOverlapTop() {
        return false;
    }

    public HeaderScrollingViewBehavior() {
    }

    public HeaderScrollingViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int i4) {
        WindowInsetsCompat lastInsets;
        View findAnchor;
        int i5 = view.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) children are measured against the anchor.
        if ((i5 == -1 || i5 == -2) && (findAnchor = findAnchor(coordinatorLayout.invokeSuspend(view))) != null) {
            int size2 = View.MeasureSpec.getSize(i3);
            // A spec size of 0 falls back to the layout's current height; a positive size grows by
            // the two inset values when the predicate holds for the anchor.
            if (size2 > 0) {
                if (setCloseIconEnabled.MediaMetadataCompat(findAnchor) && (lastInsets = coordinatorLayout.invokeSuspend()) != null) {
                    size2 += lastInsets.write() + lastInsets.read();
                }
            } else {
                size2 = coordinatorLayout.getHeight();
            }
            // With the default getAnchorHeight, 1000 available and a 200 tall anchor give 1200,
            // then 1000 once the anchor is subtracted below; with isOverlapTop the child keeps
            // 1200 and is drawn 200 higher, over the anchor.
            int anchorHeight = size2 + getAnchorHeight(findAnchor);
            int measuredHeight = findAnchor.getMeasuredHeight();
            if (isOverlapTop()) {
                view.setTranslationY((float) (-measuredHeight));
            } else {
                view.setTranslationY(0.0f);
                anchorHeight -= measuredHeight;
            }
            // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST, so MATCH_PARENT
            // gets exactly this height and WRAP_CONTENT at most this height; the width specs pass
            // through unchanged.
            coordinatorLayout.values(view, i, i2, View.MeasureSpec.makeMeasureSpec(anchorHeight, i5 == -1 ? 1073741824 : Integer.MIN_VALUE), i4);
            return true;
        }
        return false;
    }

    public int getAnchorHeight(View view) {
        return view.getMeasuredHeight();
    }

    @Override
    protected void onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        View findAnchor = findAnchor(coordinatorLayout.invokeSuspend(view));
        if (findAnchor != null) {
            CoordinatorLayout.invoke layoutParams = (CoordinatorLayout.invoke) view.getLayoutParams();
            Rect rect = this.tempRect;
            // The offered area spans the padded width minus margins and starts at the anchor's
            // bottom plus top margin; its bottom is the layout height pushed down by the anchor's
            // bottom.
            rect.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, findAnchor.getBottom() + layoutParams.topMargin, (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin, ((coordinatorLayout.getHeight() + findAnchor.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin);
            WindowInsetsCompat insets = coordinatorLayout.invokeSuspend();
            // Horizontal insets are removed only when the predicate holds for the layout but not
            // for the child.
            if (insets != null && setCloseIconEnabled.MediaMetadataCompat(coordinatorLayout) && !setCloseIconEnabled.MediaMetadataCompat(view)) {
                rect.left += insets.MediaBrowserCompatCustomActionResultReceiver();
                rect.right -= insets.RemoteActionCompatParcelizer();
            }
            Rect rect2 = this.outRect;
            setChipIcon.Gi_(resolveGravity(layoutParams.create), view.getMeasuredWidth(), view.getMeasuredHeight(), rect, rect2, i);
            int overlapOffset = getOverlapOffset(findAnchor);
            view.layout(rect2.left, rect2.top - overlapOffset, rect2.right, rect2.bottom - overlapOffset);
            // The gap is taken from outRect before the overlap shift, so it reflects gravity and
            // margin only.
            this.offset = rect2.top - findAnchor.getBottom();
            return;
        }
        super.onLayoutChild(coordinatorLayout, view, i);
        this.offset = 0;
    }

    protected final int getOverlapOffset(View view) {
        int i = this.gravity;
        if (i == 0) {
            return 0;
        }
        float overlapRatio = getOverlapRatio(view);
        int i2 = this.gravity;
        // The product is truncated to int before it is passed with 0 and gravity: gravity 100 and
        // ratio 0.333 give 33.
        return setTextAlignment.invokeSuspend((int) (overlapRatio * ((float) i2)), 0, i2);
    }

    protected final int getOffset() {
        return this.offset;
    }

    public final void setGravity(int i) {
        this.gravity = i;
    }

    public final int getGravity() {
        return this.gravity;
    }

    // 8388659 is Gravity.TOP | Gravity.START.
    private static int resolveGravity(int i) {
        return i == 0 ? 8388659 : i;
    }
}
