/*
 * Positions a right-anchored side sheet by the x of its left edge, with the expanded offset at or
 * below the hidden offset. getTargetState picks state 3 or 5 on release from velocity, shouldHide,
 * isSwipeSignificant and isPastMidpoint. startSettling then slides the view toward the offset that
 * sheetBehavior gives for that state.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public final class RightSideSheetDelegate extends SideSheetEdgeDelegate {
    final com.google.android.material.sidesheet.SideSheetBehavior<? extends View> sheetBehavior;

    public RightSideSheetDelegate(com.google.android.material.sidesheet.SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override
    int getHiddenOffset() {
        return this.sheetBehavior.RemoteActionCompatParcelizer();
    }

    @Override
    int getExpandedOffset() {
        // Floored at 0 so the result never goes negative. For example, a hidden offset of 1080
        // minus 300 and 16 gives 764.
        return Math.max(0, getHiddenOffset() - this.sheetBehavior.values() - this.sheetBehavior.IconCompatParcelizer());
    }

    private boolean isPastMidpoint(View view) {
        // The view is past the midpoint when its left edge is beyond the average of both offsets.
        // With 1080 and 764 the midpoint is 922, so a left of 950 counts.
        return view.getLeft() > (getHiddenOffset() + getExpandedOffset()) / 2;
    }

    // Picks the state (3 or 5) the sheet settles in after it is released.
    @Override
    int getTargetState(View view, float xVelocity, float yVelocity) {
        int state;
        // Any leftward fling expands the sheet, whatever its position.
        if (xVelocity < 0.0f) {
            state = 3;
        } else if (shouldHide(view, xVelocity)) {
            state = (isSwipeSignificant(xVelocity, yVelocity) || isPastMidpoint(view)) ? 5 : 3;
        } else if (xVelocity != 0.0f && SwipeUtils.isMostlyHorizontal(xVelocity, yVelocity)) {
            state = 5;
        } else {
            int left = view.getLeft();
            // Settles at whichever offset the left edge is nearer. The comparison is strict, so an
            // exact tie gives 5.
            state = Math.abs(left - getExpandedOffset()) < Math.abs(left - getHiddenOffset()) ? 3 : 5;
        }
        return state;
    }

    private boolean isSwipeSignificant(float xVelocity, float yVelocity) {
        return SwipeUtils.isMostlyHorizontal(xVelocity, yVelocity) && yVelocity > ((float) this.sheetBehavior.MediaBrowserCompatCustomActionResultReceiver());
    }

    @Override
    boolean shouldHide(View view, float xVelocity) {
        // Projects the right edge forward by the x velocity times a sheetBehavior factor and
        // compares the result with a threshold. A faster rightward fling crosses it sooner.
        return Math.abs(view.getRight() + xVelocity * this.sheetBehavior.valueOf()) > this.sheetBehavior.read();
    }

    @Override
    boolean startSettling(View view, int state, boolean settleFromRelease) {
        int offset = this.sheetBehavior.values(state);
        SheetDragHelper dragHelper = this.sheetBehavior.write();
        // Returns false without moving anything when sheetBehavior has no drag helper. The view's
        // top is kept, so only x changes.
        return dragHelper != null && (settleFromRelease ? dragHelper.settleCapturedViewAt(offset, view.getTop()) : dragHelper.smoothSlideViewTo(view, offset, view.getTop()));
    }

    @Override
    <V extends View> int getOuterEdge(V view) {
        return view.getLeft() - this.sheetBehavior.IconCompatParcelizer();
    }

    @Override
    float calculateSlideOffset(int left) {
        float hiddenOffset = getHiddenOffset();
        // Gives 1 at the expanded offset and 0 at the hidden one. With hidden 1080 and expanded
        // 764, a left of 922 gives 158/316 = 0.5.
        return (hiddenOffset - left) / (hiddenOffset - getExpandedOffset());
    }

    @Override
    void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int parentWidth = this.sheetBehavior.RemoteActionCompatParcelizer();
        // The right margin is set only when the first argument fits within this width. With a
        // width of 1080 and an argument of 1000 it becomes 80.
        if (i <= parentWidth) {
            marginLayoutParams.rightMargin = parentWidth - i;
        }
    }

    @Override
    int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    int getSheetEdge() {
        return 0;
    }
}
