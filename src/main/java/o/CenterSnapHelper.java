/*
 * Snaps a RecyclerView along one axis, chosen from the layout manager's scroll direction, so that
 * a chosen item's midpoint meets the reference midpoint measured by distanceToCenter. findSnapView
 * and findTargetSnapPosition pick the target view or adapter position,
 * calculateDistanceToFinalSnap turns a view into an x/y offset, and the scroller from
 * createScroller applies that offset when a fling's target appears. Each axis uses a cached
 * JsonAdapter that is rebuilt whenever a different layout manager instance is passed in.
 */
package o;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends packageinfo {
    private JsonAdapter horizontalHelper;
    private JsonAdapter verticalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        JsonAdapter helper = getHelper(layoutManager);
        if (helper == null) {
            return -1;
        }
        int beforeDistance = Integer.MIN_VALUE;
        int childCount = layoutManager.getChildCount();
        int afterDistance = Integer.MAX_VALUE;
        View closestBefore = null;
        View closestAfter = null;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null) {
                int distanceToCenter = distanceToCenter(child, helper);
                // A child at distance 0 qualifies on both sides; closestBefore ends as the
                // non-positive distance nearest zero, closestAfter as the non-negative one nearest
                // zero.
                if (distanceToCenter <= 0 && distanceToCenter > beforeDistance) {
                    closestBefore = child;
                    beforeDistance = distanceToCenter;
                }
                if (distanceToCenter >= 0 && distanceToCenter < afterDistance) {
                    afterDistance = distanceToCenter;
                    closestAfter = child;
                }
            }
        }
        boolean isForward = isForward(layoutManager, velocityX, velocityY);
        if (isForward && closestAfter != null) {
            return layoutManager.getPosition(closestAfter);
        }
        if (!isForward && closestBefore != null) {
            return layoutManager.getPosition(closestBefore);
        }
        // Fallback when the fling side has no candidate: forward reuses closestBefore, backward
        // keeps closestAfter, then the position steps by one. Example: forward, isLastItemAtEnd
        // false, closestBefore at position 7 gives 7 + 1 = 8.
        if (isForward) {
            closestAfter = closestBefore;
        }
        if (closestAfter == null) {
            return -1;
        }
        int position = layoutManager.getPosition(closestAfter);
        int targetPosition = (isLastItemAtEnd(layoutManager) == isForward ? -1 : 1) + position;
        if (targetPosition < 0 || targetPosition >= itemCount) {
            return -1;
        }
        return targetPosition;
    }

    /**
     * Uses velocityX when horizontal scrolling is possible, otherwise velocityY; a zero velocity
     * counts as not forward.
     */
    private boolean isForward(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!layoutManager.canScrollHorizontally()) {
            if (velocityY > 0) {
                return true;
            }
            return false;
        }
        if (velocityX > 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when the manager is a ScrollVectorProvider and the vector toward the last item has
     * a negative x or y; this flips the plus or minus one step in findTargetSnapPosition.
     */
    private boolean isLastItemAtEnd(RecyclerView.LayoutManager layoutManager) {
        int itemCount = layoutManager.getItemCount();
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        PointF vector = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1);
        if (vector == null || (vector.x >= 0.0f && vector.y >= 0.0f)) {
            return false;
        }
        return true;
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new TypeAdapter1(this.values.getContext()) {
            @Override
            public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                // The offset is recomputed for the view actually found, using the layout manager
                // read from the values field at that moment.
                int[] calculateDistanceToFinalSnap = CenterSnapHelper.this.calculateDistanceToFinalSnap(CenterSnapHelper.this.values.getLayoutManager(), view);
                int dx = calculateDistanceToFinalSnap[0];
                int dy = calculateDistanceToFinalSnap[1];
                // Duration comes from the larger absolute offset; a non-positive time leaves the
                // action untouched.
                int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (calculateTimeForDeceleration > 0) {
                    action.update(dx, dy, calculateTimeForDeceleration, valueOf);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 100 divided by densityDpi, e.g. 0.25 per pixel at 400 dpi, so the speed scales
                // with screen density.
                return 100.0f / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int distance) {
                // Caps every computed scroll time at 100 whatever the distance.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            }
        };
    }

    private int distanceToCenter(View view, JsonAdapter jsonAdapter) {
        // Positive when the view's midpoint (valueOf plus half of create) lies past the reference
        // midpoint (write plus half of read). Example: valueOf 100, create 50, write 0, read 300
        // gives 125 - 150 = -25.
        return (jsonAdapter.valueOf(view) + (jsonAdapter.create(view) / 2)) - (jsonAdapter.write() + (jsonAdapter.read() / 2));
    }

    private View findCenterView(RecyclerView.LayoutManager layoutManager, JsonAdapter jsonAdapter) {
        View view;
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        // Strict less-than keeps the earlier child on ties; the else branch only restores the
        // running best, so the two assignments at the end of each pass leave it unchanged.
        int closestDistance = Integer.MAX_VALUE;
        int center = jsonAdapter.write() + (jsonAdapter.read() / 2);
        View closestChild = null;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            int abs = Math.abs((jsonAdapter.valueOf(child) + (jsonAdapter.create(child) / 2)) - center);
            if (abs < closestDistance) {
                closestChild = child;
                view = closestChild;
            } else {
                view = closestChild;
                abs = closestDistance;
            }
            closestDistance = abs;
            closestChild = view;
        }
        return closestChild;
    }

    private JsonAdapter getHelper(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return getHorizontalHelper(layoutManager);
        }
        if (layoutManager.canScrollHorizontally()) {
            return getVerticalHelper(layoutManager);
        }
        return null;
    }

    private JsonAdapter getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Compares by reference, so swapping in another layout manager forces a fresh JsonAdapter
        // instead of reusing one built for the old manager.
        if (this.horizontalHelper == null || this.horizontalHelper.create != layoutManager) {
            this.horizontalHelper = JsonAdapter.invoke(layoutManager);
        }
        return this.horizontalHelper;
    }

    private JsonAdapter getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper == null || this.verticalHelper.create != layoutManager) {
            this.verticalHelper = JsonAdapter.values(layoutManager);
        }
        return this.verticalHelper;
    }
}
